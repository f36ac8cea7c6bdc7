package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Base of the member-set functions. */
public abstract class SetFun extends AbstractFun {
}
