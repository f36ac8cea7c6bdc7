/*
 * Ancestor node over one SingleMemberExpr plus an int level. Only the member appears in
 * getChildren, so code walking children never sees the level, which stays 0 until setLevel runs.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Ancestor member function. */
public class AncestorFun extends SetFun {
    private SingleMemberExpr memberExpr;
    private int level;

    public void setMemberExpr(SingleMemberExpr memberExpr) {
        this.memberExpr = memberExpr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(memberExpr);
    }
}
