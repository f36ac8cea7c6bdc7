/*
 * Sum-range node pairing a member expression with a member-set expression; getChildren returns
 * them in that order, member first, as a fixed-size list that holds null for a part never set.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** SumRange function. */
public class SumFun extends AbstractFun {
    private MdxMemberExpr memberExpr;
    private SetFun setExpr;

    public void setMemberExpr(MdxMemberExpr memberExpr) {
        this.memberExpr = memberExpr;
    }

    public void setSetExpr(SetFun setExpr) {
        this.setExpr = setExpr;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(memberExpr, setExpr);
    }
}
