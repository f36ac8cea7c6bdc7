/*
 * Stores the PeriodShift argument list by reference and returns that same list as its children, or
 * null if never set.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** PeriodShift function. */
public class PeriodShiftFun extends AbstractFun {
    private List<IExpress> args;

    public void setArgs(List<IExpress> args) {
        this.args = args;
    }

    @Override
    public List<IExpress> getChildren() {
        return args;
    }
}
