/*
 * Node of one operator and two operands. The operator is fixed when the node is built, while left
 * and right are set afterwards and stay null until then. When ExprParse pops its stack it sets the
 * right operand before the left.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import kd.epm.eb.olap.impl.execute.face.IExpress;

import kd.epm.eb.olap.impl.execute.impl.expr.oper.AbstractOper;

/** Binary operation; unary ones carry a filler left operand. */
public class BinaryExpr implements IExpress {
    private final AbstractOper operType;
    private IExpress left;
    private IExpress right;

    public BinaryExpr(AbstractOper operType) {
        this.operType = operType;
    }

    public AbstractOper getOperType() {
        return operType;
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
