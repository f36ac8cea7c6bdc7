/*
 * Fixes SID 11 and text "+"; Parse2RPN maps binary "+" here.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Addition operator. */
public class AddOper extends AbstractOper {
    public AddOper() {
        super(11, "+");
    }
}
