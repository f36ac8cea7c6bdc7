/*
 * SID 15, "^"; highest precedence, 8, and right-associative in Parse2RPN.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Power operator. */
public class PowerOper extends AbstractOper {
    public PowerOper() {
        super(15, "^");
    }
}
