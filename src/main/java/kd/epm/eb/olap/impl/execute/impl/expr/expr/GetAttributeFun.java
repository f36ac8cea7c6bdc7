/*
 * Node reading a named attribute of one member. The member is the only child, while the attribute
 * name is plain text kept outside the child list, with no getter.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** GetAttribute function. */
public class GetAttributeFun extends AbstractFun {
    private SingleMemberExpr memberExpr;
    private String attribute;

    public void setMemberExpr(SingleMemberExpr memberExpr) {
        this.memberExpr = memberExpr;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(memberExpr);
    }
}
