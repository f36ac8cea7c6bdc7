/*
 * Keeps an attribute name and value as plain strings; with no getChildren override, it reports no
 * child expressions.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

/** IsAttribute function. */
public class IsAttributeFun extends AbstractFun {
    private String attribute;
    private String attributeValue;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
