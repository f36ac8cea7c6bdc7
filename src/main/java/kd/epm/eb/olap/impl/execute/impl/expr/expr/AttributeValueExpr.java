/*
 * Member set defined by an attribute name and a value, both fixed at construction; it overrides
 * nothing and has no getters.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** Attribute value as a member set. */
public class AttributeValueExpr extends SetFun {
    private String attribute;
    private String value;

    public AttributeValueExpr(String attribute, String value) {
        this.attribute = attribute;
        this.value = value;
    }
}
