/*
 * Concat node with two parallel operand groups. Each group is a member set, a member reference and
 * a fixed string, each set by its own setter, and any of them may stay null.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Concat string function. */
public class ConcatFun extends AbstractFun {
    private SetFun stringFun;
    private MdxMemberExpr dimGroup;
    private StringExpr fixString;
    private SetFun stringFun2;
    private MdxMemberExpr dimGroup2;
    private StringExpr fixString2;

    public void setStringFun(SetFun stringFun) {
        this.stringFun = stringFun;
    }

    public void setDimGroup(MdxMemberExpr dimGroup) {
        this.dimGroup = dimGroup;
    }

    public void setFixString(StringExpr fixString) {
        this.fixString = fixString;
    }

    public void setStringFun2(SetFun stringFun2) {
        this.stringFun2 = stringFun2;
    }

    public void setDimGroup2(MdxMemberExpr dimGroup2) {
        this.dimGroup2 = dimGroup2;
    }

    public void setFixString2(StringExpr fixString2) {
        this.fixString2 = fixString2;
    }

    /**
     * Slots 0 to 2 are the first group and 3 to 5 the second. Unset slots stay null instead of
     * being dropped, so each part keeps its position.
     */
    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(stringFun, dimGroup, fixString, stringFun2, dimGroup2, fixString2);
    }
}
