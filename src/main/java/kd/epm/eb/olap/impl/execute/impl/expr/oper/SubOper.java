/*
 * SID 12, "-"; Parse2RPN also uses it for unary minus as 0 - x.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Subtraction operator. */
public class SubOper extends AbstractOper {
    public SubOper() {
        super(12, "-");
    }
}
