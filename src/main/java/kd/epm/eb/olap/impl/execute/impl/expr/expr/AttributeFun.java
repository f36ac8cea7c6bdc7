/*
 * Attribute filter node built from a source member set, an attribute name and a value set, all
 * assigned by setters after construction. Only the two SetFun parts are children, with the source
 * first and the value second. The attribute name is plain text read through getAttribute.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Attribute member function. */
public class AttributeFun extends SetFun {
    private SetFun setExpr;
    private String attribute;
    private SetFun attributeValue;

    public void setSetExpr(SetFun setExpr) {
        this.setExpr = setExpr;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeValue(SetFun attributeValue) {
        this.attributeValue = attributeValue;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(setExpr, attributeValue);
    }
}
