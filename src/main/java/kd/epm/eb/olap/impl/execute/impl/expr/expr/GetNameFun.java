/*
 * GetName node over one member; getChildren returns it as a one-element list that holds null until
 * setMemberExpr is called.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** GetName function. */
public class GetNameFun extends AbstractFun {
    private SingleMemberExpr memberExpr;

    public void setMemberExpr(SingleMemberExpr memberExpr) {
        this.memberExpr = memberExpr;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(memberExpr);
    }
}
