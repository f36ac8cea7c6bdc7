/*
 * Right-string call node holding a set expression, a member expression, a string literal and an
 * integer length. getChildren lists the three expression parts in that order and leaves numLength
 * out; a part never set appears as null, and the fixed-size list rejects add and remove.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Right string function. */
public class RightFun extends AbstractFun {
    private SetFun stringFun;
    private MdxMemberExpr dimGroup;
    private StringExpr fixString;
    private int numLength;

    public void setStringFun(SetFun stringFun) {
        this.stringFun = stringFun;
    }

    public void setDimGroup(MdxMemberExpr dimGroup) {
        this.dimGroup = dimGroup;
    }

    public void setFixString(StringExpr fixString) {
        this.fixString = fixString;
    }

    public void setNumLength(int numLength) {
        this.numLength = numLength;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(stringFun, dimGroup, fixString);
    }
}
