/*
 * Leaf node naming a member; the name is final, set only in the constructor, and the node defines
 * no child list.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Member reference by name. */
public class MdxMemberExpr implements IExpress {
    private final String name;

    public MdxMemberExpr(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
