/*
 * Fixes SID 35 and word "OR", apart from LogicOrOper's SID 32.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** OR function operator. */
public class OrOper extends AbstractOper {
    public OrOper() {
        super(35, "OR");
    }
}
