/*
 * Member node that carries a dataset number alongside three operand slots: a member set, a member
 * reference and a fixed string. getChildren lists only those three, in that order, with nulls
 * kept. The dataset number stays outside the child list and has no getter.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Member function. */
public class MemberFun extends SetFun {
    private String datasetNumber;
    private SetFun stringFun;
    private MdxMemberExpr dimGroup;
    private StringExpr fixString;

    public void setDatasetNumber(String datasetNumber) {
        this.datasetNumber = datasetNumber;
    }

    public void setStringFun(SetFun stringFun) {
        this.stringFun = stringFun;
    }

    public void setDimGroup(MdxMemberExpr dimGroup) {
        this.dimGroup = dimGroup;
    }

    public void setFixString(StringExpr fixString) {
        this.fixString = fixString;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(stringFun, dimGroup, fixString);
    }
}
