/*
 * Cross-range node over up to two member sets, each any IExpress, with a second dimension number
 * stored beside them. getChildren returns the first and second sets in that order as a fixed-size
 * list; dimNumber2 is not a child, and an unset second set appears there as null.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** XRange member function, over one or two dimensions. */
public class XRangeFun extends SetFun {
    private IExpress setFun;
    private String dimNumber2;
    private IExpress setFun2;

    public void setSetFun(IExpress setFun) {
        this.setFun = setFun;
    }

    public String getDimNumber2() {
        return dimNumber2;
    }

    public void setDimNumber2(String dimNumber2) {
        this.dimNumber2 = dimNumber2;
    }

    public void setSetFun2(IExpress setFun2) {
        this.setFun2 = setFun2;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setFun, setFun2);
    }
}
