/*
 * IRR node with three positional operands, where the first must be a member reference and the
 * other two may be any expression. getChildren keeps them in slot order 0, 1, 2, with unset slots
 * as null.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** IRR function. */
public class IRRFun extends AbstractFun {
    private MdxMemberExpr arg0;
    private IExpress arg1;
    private IExpress arg2;

    public void setArg0(MdxMemberExpr arg0) {
        this.arg0 = arg0;
    }

    public void setArg1(IExpress arg1) {
        this.arg1 = arg1;
    }

    public void setArg2(IExpress arg2) {
        this.arg2 = arg2;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(arg0, arg1, arg2);
    }
}
