/*
 * Year call node wrapping any single expression; getChildren returns it as a fixed-size
 * one-element list, null until setExpress is called.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Year function. */
public class YearFun extends AbstractFun {
    private IExpress express;

    public void setExpress(IExpress express) {
        this.express = express;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(express);
    }
}
