/*
 * Fixes SID 34 and word "AND", apart from LogicAndOper's SID 31 "&&".
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** AND function operator. */
public class AndOper extends AbstractOper {
    public AndOper() {
        super(34, "AND");
    }
}
