/*
 * Fixes SID 25 and text "<"; comparison precedence 4 in Parse2RPN.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Less-than operator. */
public class LessthanOper extends AbstractOper {
    public LessthanOper() {
        super(25, "<");
    }
}
