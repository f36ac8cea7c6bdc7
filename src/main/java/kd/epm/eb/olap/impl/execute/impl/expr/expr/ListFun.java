/*
 * List node over one member set; getChildren wraps it in a one-element list that holds null until
 * setSetFun is called.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** List member function. */
public class ListFun extends SetFun {
    private SetFun setFun;

    public void setSetFun(SetFun setFun) {
        this.setFun = setFun;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setFun);
    }
}
