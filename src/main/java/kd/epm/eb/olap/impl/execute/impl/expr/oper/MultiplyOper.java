/*
 * Fixes SID 13 and text "*"; precedence 6 in Parse2RPN.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Multiplication operator. */
public class MultiplyOper extends AbstractOper {
    public MultiplyOper() {
        super(13, "*");
    }
}
