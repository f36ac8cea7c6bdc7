/*
 * SID 14, "/"; Parse2RPN also appends it for "x%" as x / 100.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Division operator. */
public class DivOper extends AbstractOper {
    public DivOper() {
        super(14, "/");
    }
}
