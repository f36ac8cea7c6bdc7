/*
 * Fixes SID 23 and text ">"; comparison precedence 4 in Parse2RPN.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Greater-than operator. */
public class GreaterThanOper extends AbstractOper {
    public GreaterThanOper() {
        super(23, ">");
    }
}
