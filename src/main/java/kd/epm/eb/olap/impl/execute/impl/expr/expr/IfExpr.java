/*
 * Three-part conditional node whose parts are all set after construction. ExprParse fills
 * condition, left and right from the first, second and third IF arguments, in that order.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** IF(condition, left, right); a missing part is null. */
public class IfExpr implements IExpress {
    private IExpress condition;
    private IExpress left;
    private IExpress right;

    public IExpress getCondition() {
        return condition;
    }

    public void setCondition(IExpress condition) {
        this.condition = condition;
    }

    public IExpress getLeft() {
        return left;
    }

    public void setLeft(IExpress left) {
        this.left = left;
    }

    public IExpress getRight() {
        return right;
    }

    public void setRight(IExpress right) {
        this.right = right;
    }
}
