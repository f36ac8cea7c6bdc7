/*
 * SID 27, text "="; Parse2RPN uses it for rules and as comparison-level "=".
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Assignment operator. */
public class AssignmentOper extends AbstractOper {
    public AssignmentOper() {
        super(27, "=");
    }
}
