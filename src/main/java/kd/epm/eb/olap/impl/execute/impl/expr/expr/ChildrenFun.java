/*
 * Children node wrapping one source member set; getChildren returns it in a one-element list that
 * holds null until setSetExpr is called.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Children member function. */
public class ChildrenFun extends SetFun {
    private SetFun setExpr;

    public void setSetExpr(SetFun setExpr) {
        this.setExpr = setExpr;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setExpr);
    }
}
