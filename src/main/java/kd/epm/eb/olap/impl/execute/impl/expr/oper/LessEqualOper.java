/*
 * Fixes SID 26 and text "<="; read as one token, never "<" then "=".
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Less-or-equal operator. */
public class LessEqualOper extends AbstractOper {
    public LessEqualOper() {
        super(26, "<=");
    }
}
