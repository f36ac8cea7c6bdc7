/*
 * Holds a prior-member call's parsed parts: an integer offset and the member-set expression it
 * works on; getChildren exposes only the set expression, never the offset.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Prior member function. */
public class PriorFun extends SetFun {
    private int offset;
    private SetFun setExpr;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSetExpr(SetFun setExpr) {
        this.setExpr = setExpr;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setExpr);
    }
}
