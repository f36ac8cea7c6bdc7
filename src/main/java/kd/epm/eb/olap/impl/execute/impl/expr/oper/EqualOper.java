/*
 * Fixes SID 21 and text "=="; Parse2RPN ranks it with comparisons.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Equal operator. */
public class EqualOper extends AbstractOper {
    public EqualOper() {
        super(21, "==");
    }
}
