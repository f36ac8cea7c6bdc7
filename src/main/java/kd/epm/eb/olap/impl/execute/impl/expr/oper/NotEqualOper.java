/*
 * SID 22, text "<>"; Parse2RPN maps both "<>" and "!=" here.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Not-equal operator. */
public class NotEqualOper extends AbstractOper {
    public NotEqualOper() {
        super(22, "<>");
    }
}
