/*
 * Fixes SID 24 and text ">="; tokenized as one two-character operator.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Greater-or-equal operator. */
public class GreaterEqualOper extends AbstractOper {
    public GreaterEqualOper() {
        super(24, ">=");
    }
}
