/*
 * Member reference that carries a dimension number beside the name handed to MdxMemberExpr;
 * dimNumber stays null until set.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Single member reference, with its dimension. */
public class SingleMemberExpr extends MdxMemberExpr {
    private String dimNumber;

    public SingleMemberExpr(String name) {
        super(name);
    }

    public void setDimNumber(String dimNumber) {
        this.dimNumber = dimNumber;
    }
}
