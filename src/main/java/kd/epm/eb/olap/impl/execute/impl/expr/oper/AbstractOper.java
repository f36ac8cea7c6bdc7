/*
 * Immutable operator token pairing a numeric SID with its source text; each subclass fixes both in
 * a no-argument constructor, so instances carry no other state.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.oper;

/** Base of the operators: a numeric SID and the operator text. */
public abstract class AbstractOper {
    private final int sid;
    private final String oper;

    protected AbstractOper(int sid, String oper) {
        this.sid = sid;
        this.oper = oper;
    }

    public int getSID() {
        return sid;
    }

    public String getOper() {
        return oper;
    }
}
