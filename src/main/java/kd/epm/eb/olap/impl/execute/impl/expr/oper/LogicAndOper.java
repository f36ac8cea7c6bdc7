/*
 * SID 31, "&&"; Parse2RPN gives it precedence 2, just above "||".
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Logical and operator. */
public class LogicAndOper extends AbstractOper {
    public LogicAndOper() {
        super(31, "&&");
    }
}
