package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Current member function. */
public class CurrentMemberFun extends SetFun {
}
