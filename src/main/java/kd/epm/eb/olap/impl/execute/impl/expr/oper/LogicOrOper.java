/*
 * SID 32, "||"; the lowest binary precedence, 1, in Parse2RPN.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Logical or operator. */
public class LogicOrOper extends AbstractOper {
    public LogicOrOper() {
        super(32, "||");
    }
}
