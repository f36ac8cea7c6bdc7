/*
 * DateDif node whose begin, end and date-type operands are fixed by the constructor; getChildren
 * returns them in that order, with nulls kept in place.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** DateDif function. */
public class DateDifFun extends AbstractFun {
    private IExpress begin;
    private IExpress end;
    private IExpress dateType;

    public DateDifFun(IExpress begin, IExpress end, IExpress dateType) {
        this.begin = begin;
        this.end = end;
        this.dateType = dateType;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(begin, end, dateType);
    }
}
