/*
 * Member-set node built from a function key passed to the inherited setFunKey.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Simple member set. */
public class SimpleMemberSetFun extends SetFun {
    public SimpleMemberSetFun(String funKey) {
        setFunKey(funKey);
    }
}
