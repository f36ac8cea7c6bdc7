/*
 * Member-set node built from a function key, which is handed to the inherited setFunKey.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Range member set. */
public class RangeMemberSetFun extends SetFun {
    public RangeMemberSetFun(String funKey) {
        setFunKey(funKey);
    }
}
