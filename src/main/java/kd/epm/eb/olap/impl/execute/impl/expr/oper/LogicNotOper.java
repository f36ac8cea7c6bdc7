/*
 * SID 33, "!"; Parse2RPN emits it as binary after a dummy "true" operand.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Logical not operator. */
public class LogicNotOper extends AbstractOper {
    public LogicNotOper() {
        super(33, "!");
    }
}
