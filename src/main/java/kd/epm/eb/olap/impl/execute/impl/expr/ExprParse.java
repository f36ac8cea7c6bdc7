/*
 * Turns a token list in reverse Polish order into one IExpress tree, using an ArrayList as the
 * operand stack. Operands are pushed as they come. An AbstractOper pops two of them into a
 * BinaryExpr, and a FunMarker pops its argCount entries and passes them to call. Any missing or
 * leftover operand ends in a ParseException.
 */
package kd.epm.eb.olap.impl.execute.impl.expr;

import java.util.ArrayList;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.BinaryExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IfExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.OtherFun;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AbstractOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AndOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.OrOper;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.Parse2RPN.FunMarker;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.ParseException;

/** Builds the expression tree from a formula in reverse Polish notation. */
public class ExprParse {

    private final List<Object> tokens;

    public ExprParse(List<Object> tokens) {
        this.tokens = tokens;
    }

    public IExpress parse() throws ParseException {
        // A list, not a Deque, since an empty argument is null.
        List<IExpress> stack = new ArrayList<>();
        for (Object token : tokens) {
            int size = stack.size();
            if (token instanceof AbstractOper) {
                // An operator needs two real operands on top, and a null entry (an empty argument)
                // is rejected here.
                if (size < 2 || stack.get(size - 2) == null || stack.get(size - 1) == null) {
                    throw new ParseException("Missing operand for " + ((AbstractOper) token).getOper());
                }
                BinaryExpr expr = new BinaryExpr((AbstractOper) token);
                // Right comes off the top first, so the left then sits at size - 2, now the last
                // index; tokens 1, 2, minus give left 1 and right 2.
                expr.setRight(stack.remove(size - 1));
                expr.setLeft(stack.remove(size - 2));
                stack.add(expr);
            } else if (token instanceof FunMarker) {
                FunMarker marker = (FunMarker) token;
                if (marker.argCount > size) {
                    throw new ParseException("Missing arguments for " + marker.name);
                }
                // The view covers the top argCount entries, and clearing it after call pops them;
                // for example, [a, b, c] with argCount 2 passes [b, c] and leaves [a].
                List<IExpress> args = stack.subList(size - marker.argCount, size);
                IExpress call = call(marker, args);
                args.clear();
                stack.add(call);
            } else {
                stack.add((IExpress) token);
            }
        }
        // Tokens 1, 2 with no operator leave two entries and fail here.
        if (stack.size() != 1 || stack.get(0) == null) {
            throw new ParseException("Formula does not reduce to one expression");
        }
        return stack.get(0);
    }

    /**
     * IF fills its parts by position and an @ name becomes an OtherFun; any other name gives
     * AndOper only when it is AND, else OrOper, and needs two arguments.
     */
    private static IExpress call(FunMarker marker, List<IExpress> args) {
        if (marker.name.equals("IF")) {
            IfExpr expr = new IfExpr();
            expr.setCondition(arg(args, 0));
            expr.setLeft(arg(args, 1));
            expr.setRight(arg(args, 2));
            return expr;
        }
        if (marker.name.startsWith("@")) {
            OtherFun fun = new OtherFun();
            fun.setFunctionName(marker.name.substring(1));
            if (marker.funKey != null) {
                fun.setFunctionKey(marker.funKey);
            }
            // Copied because args is a view that parse clears as soon as this returns.
            fun.setParams(new ArrayList<Object>(args));
            return fun;
        }
        BinaryExpr expr = new BinaryExpr(marker.name.equals("AND") ? new AndOper() : new OrOper());
        expr.setLeft(args.get(0));
        expr.setRight(args.get(1));
        return expr;
    }

    private static IExpress arg(List<IExpress> args, int index) {
        return index < args.size() ? args.get(index) : null;
    }
}
