/*
 * MaxRange node of two operands set separately; getChildren returns them as arg0 then arg1,
 * keeping null for one not yet set.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** MaxRange function. */
public class MaxRangeFun extends AbstractFun {
    private IExpress arg0;
    private IExpress arg1;

    public void setArg0(IExpress arg0) {
        this.arg0 = arg0;
    }

    public void setArg1(IExpress arg1) {
        this.arg1 = arg1;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(arg0, arg1);
    }
}
