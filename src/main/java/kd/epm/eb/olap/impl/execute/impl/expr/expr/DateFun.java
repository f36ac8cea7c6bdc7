/*
 * Date node of a general expression and a string literal, set separately; getChildren lists the
 * expression first and the string second, nulls included.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Date function. */
public class DateFun extends AbstractFun {
    private IExpress setFun;
    private StringExpr expr;

    public void setSetFun(IExpress setFun) {
        this.setFun = setFun;
    }

    public void setExpr(StringExpr expr) {
        this.expr = expr;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setFun, expr);
    }
}
