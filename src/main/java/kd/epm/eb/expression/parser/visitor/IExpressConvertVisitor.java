/*
 * Turns an ANTLR parse tree of the expression language into an IExpress tree that the OLAP
 * execution layer evaluates. Each visit method recurses into its child rules and builds one node
 * from the results. Infix, prefix and postfix operators become a BinaryExpr holding an operator
 * object. Literals become NumberExpr, StringExpr or WordExpr, and member tokens become
 * MdxMemberExpr. A built-in call runs through visitBuiltinFunction, parseArgumentList and
 * dispatchFunction, which picks a builder by exact function name and sends unknown names to
 * OtherFun. The builders copy positional arguments into typed setters, using toSetFun,
 * toSingleMemberExpr and expressToString to coerce values, and leave a field unset when its
 * argument is missing, null or of the wrong type. The only shared state is the static logger.
 */
package kd.epm.eb.expression.parser.visitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kd.epm.eb.expression.parser.core.AntlrExpressionParser;
import kd.epm.eb.expression.parser.generated.EpmExpressionBaseVisitor;
import kd.epm.eb.expression.parser.generated.EpmExpressionParser;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AVGRangeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AVGRangeSFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AbsFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AbstractFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AncestorFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AttributeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AttributeValueExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.BinaryExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ChildrenFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ConcatFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.CurrentMemberFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.DateDifFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.DateFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.GetAttributeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.GetNameFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.GetNumberFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IRRFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IfExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IsAttributeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.LeftFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ListFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MaxFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MaxRangeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MdxMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MemberFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MinFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MinRangeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MonthFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.NPVFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.NumberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.OtherFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ParentFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.PeriodShiftFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.PriorFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.RangeMemberSetFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.RelativeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.RightFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SetFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SiblingFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SimpleMemberSetFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SingleMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SumFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.WordExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.XRangeFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.YearFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.YearValueFun;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AbstractOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AddOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AndOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AssignmentOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.DivOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.EqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.GreaterEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.GreaterThanOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LessEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LessthanOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicAndOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicNotOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicOrOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.MultiplyOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.NotEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.OrOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.PowerOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.SubOper;

import org.antlr.v4.runtime.Token;

/**
 * ANTLR4 Visitor that converts the parse tree into IExpress AST.
 */
public class IExpressConvertVisitor extends EpmExpressionBaseVisitor<IExpress> {

    /**
     * Shared by all instances. Unknown-function fallbacks and failed YearValue re-parses are
     * logged at FINE. Integer arguments that cannot be parsed are logged at WARNING.
     */
    private static final Logger LOG = Logger.getLogger(IExpressConvertVisitor.class.getName());

    @Override
    public IExpress visitCompilationUnit(EpmExpressionParser.CompilationUnitContext ctx) {
        // A rule statement is preferred when present; a bare expression is the second choice. A
        // unit with neither throws instead of returning null.
        if (ctx.ruleStatement() != null) {
            return visit(ctx.ruleStatement());
        } else if (ctx.expression() != null) {
            return visit(ctx.expression());
        }
        throw new RuntimeException("Empty compilation unit");
    }

    @Override
    public IExpress visitComputationRule(EpmExpressionParser.ComputationRuleContext ctx) {
        // An assignment rule becomes a BinaryExpr with AssignmentOper, the target member on the
        // left and the computed expression on the right. Both sides are converted before the node
        // is built, so nested expressions are finished bottom-up.
        IExpress left = visit(ctx.memberRef());
        IExpress right = visit(ctx.expression());
        BinaryExpr expr = new BinaryExpr(new AssignmentOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitLogicalOrExpr(EpmExpressionParser.LogicalOrExprContext ctx) {
        // The two operands are taken from expression(0) and expression(1). Nesting produced by the
        // grammar is kept unchanged: a || b || c turns into whatever left or right tree the parser
        // built, with one LogicOrOper node per operator.
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(new LogicOrOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitLogicalAndExpr(EpmExpressionParser.LogicalAndExprContext ctx) {
        // Same shape as the OR case, with LogicAndOper. These infix operators differ from the
        // And(...) and Or(...) function forms, which use AndOper and OrOper.
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(new LogicAndOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitComparisonExpr(EpmExpressionParser.ComparisonExprContext ctx) {
        // The left operand is visited before the operator is resolved. resolveComparisonOp throws
        // on an unknown token, so a bad operator fails only after the left side has been
        // converted.
        IExpress left = visit(ctx.expression(0));
        AbstractOper oper = resolveComparisonOp(ctx.comparisonOp());
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(oper);
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitAdditiveExpr(EpmExpressionParser.AdditiveExprContext ctx) {
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        AbstractOper oper;
        // Only two alternatives exist here. Any additive node without a PLUS token is taken as
        // subtraction, so a - b builds SubOper.
        if (ctx.PLUS() != null) {
            oper = new AddOper();
        } else {
            oper = new SubOper();
        }
        BinaryExpr expr = new BinaryExpr(oper);
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitMultiplicativeExpr(EpmExpressionParser.MultiplicativeExprContext ctx) {
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        AbstractOper oper;
        // A multiplicative node without a STAR token is taken as division, so a / b builds
        // DivOper.
        if (ctx.STAR() != null) {
            oper = new MultiplyOper();
        } else {
            oper = new DivOper();
        }
        BinaryExpr expr = new BinaryExpr(oper);
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitPowerExpr(EpmExpressionParser.PowerExprContext ctx) {
        // The base goes on the left and the exponent on the right of a PowerOper node.
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(new PowerOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitLogicalNotExpr(EpmExpressionParser.LogicalNotExprContext ctx) {
        // NOT is stored as a binary node. The left slot holds a fixed WordExpr "true" placeholder
        // and the real operand goes on the right, so evaluators of LogicNotOper read the right
        // side.
        IExpress operand = visit(ctx.expression());
        BinaryExpr expr = new BinaryExpr(new LogicNotOper());
        expr.setLeft(new WordExpr("true"));
        expr.setRight(operand);
        return expr;
    }

    @Override
    public IExpress visitUnaryMinusExpr(EpmExpressionParser.UnaryMinusExprContext ctx) {
        // A numeric operand is folded into a signed literal, so -5 becomes NumberExpr("-5"). Any
        // other operand x becomes 0 - x, so -(a) is stored as SubOper with NumberExpr("0") on the
        // left.
        IExpress operand = visit(ctx.expression());
        // If operand is a NumberExpr, negate it directly instead of building a BinaryExpr
        if (operand instanceof NumberExpr) {
            // The literal text is rebuilt from the operand's toString(), not from the source text
            // of the parse tree.
            String numStr = operand.toString();
            return new NumberExpr("-" + numStr);
        }
        BinaryExpr expr = new BinaryExpr(new SubOper());
        expr.setLeft(new NumberExpr("0"));
        expr.setRight(operand);
        return expr;
    }

    @Override
    public IExpress visitUnaryPlusExpr(EpmExpressionParser.UnaryPlusExprContext ctx) {
        // Unary plus adds no node; the operand's tree is returned as is.
        return visit(ctx.expression());
    }

    @Override
    public IExpress visitPercentExpr(EpmExpressionParser.PercentExprContext ctx) {
        // For a numeric operand, the % sign is kept inside the literal: 50% becomes
        // NumberExpr("50%"). For any other operand x, the result is x / 100 as a DivOper node.
        IExpress operand = visit(ctx.expression());
        // If operand is a NumberExpr, append % directly instead of building a BinaryExpr
        if (operand instanceof NumberExpr) {
            // The text comes from the operand's source text in the parse tree, not from the
            // converted node. Because parentheses pass through visitParenExpr, (5)% also reaches
            // here and its text keeps the parentheses.
            String numText = ctx.expression().getText() + "%";
            return new NumberExpr(numText);
        }
        BinaryExpr expr = new BinaryExpr(new DivOper());
        expr.setLeft(operand);
        expr.setRight(new NumberExpr("100"));
        return expr;
    }

    @Override
    public IExpress visitParenExpr(EpmExpressionParser.ParenExprContext ctx) {
        // Parentheses only group terms. No node is created; the inner expression's tree is
        // returned.
        return visit(ctx.expression());
    }

    @Override
    public IExpress visitMemberRefExpr(EpmExpressionParser.MemberRefExprContext ctx) {
        // Delegates to visitMemberRef, which can return either an MdxMemberExpr or an OtherFun.
        return visit(ctx.memberRef());
    }

    @Override
    public IExpress visitLiteralExpr(EpmExpressionParser.LiteralExprContext ctx) {
        // Dispatches to the specific literal visitor chosen by the grammar alternative.
        return visit(ctx.literal());
    }

    @Override
    public IExpress visitIdentifierExpr(EpmExpressionParser.IdentifierExprContext ctx) {
        // A bare identifier is kept as a StringExpr with its raw text. Builders then read it
        // through the StringExpr checks, for example as a dimension number in the first argument.
        return new StringExpr(ctx.IDENTIFIER().getText());
    }

    @Override
    public IExpress visitBacktickIdExpr(EpmExpressionParser.BacktickIdExprContext ctx) {
        // The first and last characters, the backticks, are removed, so `abc` becomes abc.
        String text = ctx.BACKTICK_ID().getText();
        String value = text.substring(1, text.length() - 1);
        // Keep the backtick origin of the value so it can be told apart from a plain string
        return new BacktickStringExpr(value);
    }

    @Override
    public IExpress visitBacktickFunKeyExpr(EpmExpressionParser.BacktickFunKeyExprContext ctx) {
        // The function type is the text between the first and last backticks; for token text a`b`,
        // funType is b. With only one backtick the type is empty, and with none, substring(0, -1)
        // throws.
        String tokenText = ctx.BACKTICK_FUNKEY().getText();
        // Function name is the text between the first and the last backtick
        int firstBacktick = tokenText.indexOf('`');
        int lastBacktick = tokenText.lastIndexOf('`');
        String funType = tokenText.substring(firstBacktick + 1, lastBacktick);
        // The full token, prefix and backticks included, is stored as the key. That lets later
        // code such as toSetFun dispatch on the name while keeping the original token.
        String funKey = tokenText; // Full token text is the function key

        // A backtick function key carries no arguments, so it always becomes an OtherFun with an
        // empty params list. It is never sent to dispatchFunction from here.
        return buildOtherFun(funType, funKey, Collections.emptyList());
    }

    @Override
    public IExpress visitFunctionCallExpr(EpmExpressionParser.FunctionCallExprContext ctx) {
        return visit(ctx.functionCall());
    }

    @Override
    public IExpress visitMemberRef(EpmExpressionParser.MemberRefContext ctx) {
        // Token text is cut by a fixed amount: the first five characters and the last one are
        // removed. A 12-character token therefore keeps characters 5 through 10 as the member
        // name.
        String tokenText = ctx.MEMBER_REF().getText();
        // Strip the 5-character prefix and the trailing character
        String name = tokenText.substring(5, tokenText.length() - 1);

        // Check if this is actually a function call with F` prefix
        if (name.startsWith("F`")) {
            // Because name starts with F`, firstBacktick is always 1. The real test is
            // lastBacktick > 1, which needs a second backtick. For F`Sum`, funcName is Sum and the
            // key is the whole F`Sum` text.
            int firstBacktick = name.indexOf('`');
            int lastBacktick = name.lastIndexOf('`');
            if (firstBacktick > 0 && lastBacktick > firstBacktick) {
                String funcName = name.substring(firstBacktick + 1, lastBacktick);
                return buildOtherFun(funcName, name, Collections.emptyList());
            }
        }

        // Anything that is not a well-formed F`...` form, including F` with no closing backtick,
        // stays a plain member reference.
        return new MdxMemberExpr(name);
    }

    @Override
    public IExpress visitIntegerLiteral(EpmExpressionParser.IntegerLiteralContext ctx) {
        // Integer and decimal literals keep their source text unchanged inside NumberExpr. No
        // numeric conversion happens at this stage.
        return new NumberExpr(ctx.INTEGER().getText());
    }

    @Override
    public IExpress visitDecimalLiteral(EpmExpressionParser.DecimalLiteralContext ctx) {
        return new NumberExpr(ctx.DECIMAL().getText());
    }

    @Override
    public IExpress visitStringLiteral(EpmExpressionParser.StringLiteralContext ctx) {
        String text = ctx.STRING().getText();
        // Strips the enclosing single quotes, so 'abc' becomes StringExpr("abc"). Escape sequences
        // inside are not processed here.
        String value = text.substring(1, text.length() - 1);
        return new StringExpr(value);
    }

    @Override
    public IExpress visitDoubleQuoteStringLiteral(EpmExpressionParser.DoubleQuoteStringLiteralContext ctx) {
        String text = ctx.STRING2().getText();
        // Strips the enclosing double quotes. The result is the same StringExpr type as a
        // single-quoted string, so later code cannot tell the two apart.
        String value = text.substring(1, text.length() - 1);
        return new StringExpr(value);
    }

    @Override
    public IExpress visitNullLiteral(EpmExpressionParser.NullLiteralContext ctx) {
        // null, true and false all become a WordExpr with the text as written, so the letter case
        // used in the source is kept.
        return new WordExpr(ctx.getText());
    }

    @Override
    public IExpress visitTrueLiteral(EpmExpressionParser.TrueLiteralContext ctx) {
        return new WordExpr(ctx.getText());
    }

    @Override
    public IExpress visitFalseLiteral(EpmExpressionParser.FalseLiteralContext ctx) {
        return new WordExpr(ctx.getText());
    }

    @Override
    public IExpress visitIfFuncCall(EpmExpressionParser.IfFuncCallContext ctx) {
        // The four function-call alternatives below only forward to their specific rule visitors.
        return visit(ctx.ifFunction());
    }

    @Override
    public IExpress visitAndFuncCall(EpmExpressionParser.AndFuncCallContext ctx) {
        return visit(ctx.andFunction());
    }

    @Override
    public IExpress visitOrFuncCall(EpmExpressionParser.OrFuncCallContext ctx) {
        return visit(ctx.orFunction());
    }

    @Override
    public IExpress visitBuiltinFuncCall(EpmExpressionParser.BuiltinFuncCallContext ctx) {
        return visit(ctx.builtinFunction());
    }

    @Override
    public IExpress visitIfFunction(EpmExpressionParser.IfFunctionContext ctx) {
        // Up to three arguments are read by position: condition, then the true branch as left,
        // then the false branch as right. A slot is filled only when its argument is an expression
        // alternative. Missing or other kinds of arguments leave that part of the IfExpr unset,
        // and arguments after the third are ignored.
        List<EpmExpressionParser.IfArgContext> ifArgs = ctx.ifArg();
        IfExpr ifExpr = new IfExpr();

        if (ifArgs.size() >= 1 && ifArgs.get(0) instanceof EpmExpressionParser.IfArgExprContext) {
            EpmExpressionParser.IfArgExprContext condArg = (EpmExpressionParser.IfArgExprContext) ifArgs.get(0);
            ifExpr.setCondition(visit(condArg.expression()));
        }
        if (ifArgs.size() >= 2 && ifArgs.get(1) instanceof EpmExpressionParser.IfArgExprContext) {
            EpmExpressionParser.IfArgExprContext trueArg = (EpmExpressionParser.IfArgExprContext) ifArgs.get(1);
            ifExpr.setLeft(visit(trueArg.expression()));
        }
        if (ifArgs.size() >= 3 && ifArgs.get(2) instanceof EpmExpressionParser.IfArgExprContext) {
            EpmExpressionParser.IfArgExprContext falseArg = (EpmExpressionParser.IfArgExprContext) ifArgs.get(2);
            ifExpr.setRight(visit(falseArg.expression()));
        }

        return ifExpr;
    }

    @Override
    public IExpress visitAndFunction(EpmExpressionParser.AndFunctionContext ctx) {
        // And(a, b) reads exactly expression(0) and expression(1) and uses AndOper, not the
        // LogicAndOper that the infix && form builds.
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(new AndOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitOrFunction(EpmExpressionParser.OrFunctionContext ctx) {
        // Or(a, b) mirrors And, with OrOper, and is kept apart from the infix LogicOrOper.
        IExpress left = visit(ctx.expression(0));
        IExpress right = visit(ctx.expression(1));
        BinaryExpr expr = new BinaryExpr(new OrOper());
        expr.setLeft(left);
        expr.setRight(right);
        return expr;
    }

    @Override
    public IExpress visitBuiltinFunction(EpmExpressionParser.BuiltinFunctionContext ctx) {
        // Extract function name (strip @ prefix)
        String rawFuncName = ctx.FUNC_NAME().getText();
        // A leading @ is optional and removed, so @SumRange and SumRange both dispatch as
        // SumRange. Matching later is exact and case-sensitive.
        String funcName = rawFuncName.startsWith("@") ? rawFuncName.substring(1) : rawFuncName;

        // Extract FunKey value
        String funKey = null;
        // funKey stays null when the call has no key parameter. Each builder then skips setFunKey,
        // so the node keeps its own default key.
        if (ctx.funKeyParam() != null) {
            funKey = extractFunKeyValue(ctx.funKeyParam());
        }

        // Extract arguments
        List<IExpress> args = parseArgumentList(ctx.argumentList());

        // Dispatch to function-specific builder
        return dispatchFunction(funcName, funKey, args);
    }

    /**
     * Arguments keep their positions. A null context, meaning a call with no argument list, gives
     * an empty list. An empty slot adds a null placeholder, so f(a,,b) becomes [a, null, b]. That
     * is why the builders test both size and null before reading an index.
     */
    private List<IExpress> parseArgumentList(EpmExpressionParser.ArgumentListContext ctx) {
        List<IExpress> args = new ArrayList<>();
        if (ctx == null) {
            return args;
        }
        for (EpmExpressionParser.ArgumentContext argCtx : ctx.argument()) {
            if (argCtx instanceof EpmExpressionParser.ExprArgumentContext) {
                args.add(visit(((EpmExpressionParser.ExprArgumentContext) argCtx).expression()));
            } else {
                // Empty argument - add null placeholder
                args.add(null);
            }
        }
        return args;
    }

    private String extractFunKeyValue(EpmExpressionParser.FunKeyParamContext ctx) {
        // The alternatives are checked in a fixed order and the first one present wins. Identifier
        // and integer keys keep their text, and backtick keys keep the full token with backticks.
        EpmExpressionParser.FunKeyValueContext valueCtx = ctx.funKeyValue();
        if (valueCtx.IDENTIFIER() != null) {
            return valueCtx.IDENTIFIER().getText();
        } else if (valueCtx.INTEGER() != null) {
            return valueCtx.INTEGER().getText();
        } else if (valueCtx.BACKTICK_FUNKEY() != null) {
            return valueCtx.BACKTICK_FUNKEY().getText();
        } else if (valueCtx.memberRef() != null) {
            // Extract member name from member reference
            String tokenText = valueCtx.memberRef().MEMBER_REF().getText();
            // As in visitMemberRef, the first 5 characters and the last one are removed from the member token text.
            return tokenText.substring(5, tokenText.length() - 1); // strip the 5-character prefix and the trailing character
        }
        // A funKeyValue with none of the four alternatives gives null, which callers treat the
        // same as having no key.
        return null;
    }

    /**
     * Main dispatch method - routes to specific function builder.
     */
    private IExpress dispatchFunction(String funcName, String funKey, List<IExpress> args) {
        // Exact, case-sensitive name match. This method is also reached from toSetFun with an
        // empty argument list, so each builder must cope with zero arguments, which all of them do
        // by checking sizes.
        switch (funcName) {
            // Data aggregation
            case "SumRange": return buildSumRangeFun(funKey, args);
            // AVGRange and AVGRangeS share one builder; the flag only selects which class is
            // created.
            case "AVGRange": return buildAVGRangeFun(funKey, args, false);
            case "AVGRangeS": return buildAVGRangeFun(funKey, args, true);
            case "MaxRange": return buildMaxRangeFun(funKey, args);
            case "MinRange": return buildMinRangeFun(funKey, args);

            // Math functions
            case "Max": return buildMaxFun(funKey, args);
            case "Min": return buildMinFun(funKey, args);
            case "ABS": return buildAbsFun(funKey, args);
            // Round and RoundUP have no dedicated class and are kept as OtherFun, with the
            // original name and arguments.
            case "Round":
            case "RoundUP": return buildOtherFun(funcName, funKey, args);

            // Date functions
            case "Month": return buildMonthFun(funKey, args);
            case "Year": return buildYearFun(funKey, args);
            case "DateDif": return buildDateDifFun(funKey, args);
            case "Date": return buildDateFun(funKey, args);

            // Cross-time functions
            case "PeriodShift": return buildPeriodShiftFun(funKey, args);
            case "YearValue": return buildYearValueFun(funKey, args);

            // Hierarchy functions
            case "Parent": return buildDimFunWithFunKey(new ParentFun(), funKey, args);
            case "Children": return buildDimFunWithFunKey(new ChildrenFun(), funKey, args);
            case "Ancestor": return buildDimFunWithFunKey(new AncestorFun(), funKey, args);
            case "Sibling": return buildDimFunWithFunKey(new SiblingFun(), funKey, args);
            case "Relative": return buildDimFunWithFunKey(new RelativeFun(), funKey, args);
            case "List": return buildDimFunWithFunKey(new ListFun(), funKey, args);
            case "Member": return buildDimFunWithFunKey(new MemberFun(), funKey, args);
            case "XRange": return buildDimFunWithFunKey(new XRangeFun(), funKey, args);
            case "Prior": return buildDimFunWithFunKey(new PriorFun(), funKey, args);
            // CurrMBR has its own builder because it reads only a dimension number.
            case "CurrMBR": return buildCurrentMemberFun(funKey, args);

            // Attribute functions
            case "Attribute": return buildDimFunWithFunKey(new AttributeFun(), funKey, args);
            case "GetAttribute": return buildDimFunWithFunKey(new GetAttributeFun(), funKey, args);
            case "IsAttribute": return buildDimFunWithFunKey(new IsAttributeFun(), funKey, args);
            case "GetNumber": return buildDimFunWithFunKey(new GetNumberFun(), funKey, args);
            case "GetName": return buildDimFunWithFunKey(new GetNameFun(), funKey, args);

            // String functions
            case "Left": return buildDimFunWithFunKey(new LeftFun(), funKey, args);
            case "Right": return buildDimFunWithFunKey(new RightFun(), funKey, args);
            case "Concat": return buildDimFunWithFunKey(new ConcatFun(), funKey, args);

            // Financial functions
            case "IRR": return buildIRRFun(funKey, args);
            case "NPV": return buildNPVFun(funKey, args);

            // Fallback - unknown functions use OtherFun
            default:
                // A logged fallback, not an error. Unknown names still produce a node, so typos in
                // function names surface only when the OtherFun is evaluated.
                LOG.log(Level.FINE, "Using OtherFun fallback for function: {0}", funcName);
                return buildOtherFun(funcName, funKey, args);
        }
    }

    // ==================== Function-specific builders ====================

    private IExpress buildCurrentMemberFun(String funKey, List<IExpress> args) {
        // dimNumber comes from expressToString, so only string, number or word arguments give a
        // value. A member reference argument gives null, which is still passed to setDimNumber.
        CurrentMemberFun fun = new CurrentMemberFun();
        if (funKey != null) fun.setFunKey(funKey);
        // args: [dimNumber]
        if (args.size() >= 1) fun.setDimNumber(expressToString(args.get(0)));
        return fun;
    }

    /**
     * SumRange(@FunKey, {M`member`}, {M`dimRef`})
     * memberExpr must be MdxMemberExpr, setFun must be SetFun.
     */
    private IExpress buildSumRangeFun(String funKey, List<IExpress> args) {
        // The target member is accepted only as an MdxMemberExpr; any other first argument leaves
        // it unset.
        SumFun fun = new SumFun();
        if (funKey != null) fun.setFunKey(funKey);
        // args[0]: MdxMemberExpr (target member)
        if (args.size() >= 1 && args.get(0) instanceof MdxMemberExpr) {
            fun.setMemberExpr((MdxMemberExpr) args.get(0));
        }
        // args[1]: SetFun (dimension reference)
        if (args.size() >= 2 && args.get(1) != null) {
            // The range argument goes through toSetFun with a null dimension. An OtherFun or F`
            // member therefore keeps the dimension its own builder gave it, while a literal
            // set-class name gets a null dimension.
            SetFun setFun = toSetFun(args.get(1), funKey, null);
            if (setFun != null) {
                fun.setSetExpr(setFun);
            }
        }
        return fun;
    }

    private IExpress buildAVGRangeFun(String funKey, List<IExpress> args, boolean isAVGRangeS) {
        // AVGRange and AVGRangeS take their args as a list via setArgs().
        if (isAVGRangeS) {
            // The whole argument list, null placeholders included, is handed over unchanged.
            // Interpreting the positions is left to the function class.
            AVGRangeSFun fun = new AVGRangeSFun();
            if (funKey != null) fun.setFunKey(funKey);
            fun.setArgs(args);
            return fun;
        } else {
            AVGRangeFun fun = new AVGRangeFun();
            if (funKey != null) fun.setFunKey(funKey);
            fun.setArgs(args);
            return fun;
        }
    }

    private IExpress buildMaxRangeFun(String funKey, List<IExpress> args) {
        MaxRangeFun fun = new MaxRangeFun();
        if (funKey != null) fun.setFunKey(funKey);
        // Only the first two positions are read; null placeholders are skipped and extra arguments
        // are ignored.
        if (args.size() >= 1 && args.get(0) != null) fun.setArg0(args.get(0));
        if (args.size() >= 2 && args.get(1) != null) fun.setArg1(args.get(1));
        return fun;
    }

    private IExpress buildMinRangeFun(String funKey, List<IExpress> args) {
        MinRangeFun fun = new MinRangeFun();
        if (funKey != null) fun.setFunKey(funKey);
        // Same two-slot mapping as MaxRange.
        if (args.size() >= 1 && args.get(0) != null) fun.setArg0(args.get(0));
        if (args.size() >= 2 && args.get(1) != null) fun.setArg1(args.get(1));
        return fun;
    }

    private IExpress buildMaxFun(String funKey, List<IExpress> args) {
        MaxFun fun = new MaxFun();
        if (funKey != null) fun.setFunKey(funKey);
        // The full list, nulls included, goes to setArgs, so Max accepts any number of operands.
        fun.setArgs(args);
        return fun;
    }

    private IExpress buildMinFun(String funKey, List<IExpress> args) {
        MinFun fun = new MinFun();
        if (funKey != null) fun.setFunKey(funKey);
        fun.setArgs(args);
        return fun;
    }

    private IExpress buildAbsFun(String funKey, List<IExpress> args) {
        AbsFun fun = new AbsFun();
        if (funKey != null) fun.setFunKey(funKey);
        // Only the first argument is used. A missing or empty one leaves the operand unset instead
        // of throwing.
        if (args.size() >= 1 && args.get(0) != null) fun.setExpress(args.get(0));
        return fun;
    }

    private IExpress buildMonthFun(String funKey, List<IExpress> args) {
        MonthFun fun = new MonthFun();
        if (funKey != null) fun.setFunKey(funKey);
        // Month and Year read a single operand in the same way as ABS.
        if (args.size() >= 1 && args.get(0) != null) fun.setExpress(args.get(0));
        return fun;
    }

    private IExpress buildYearFun(String funKey, List<IExpress> args) {
        YearFun fun = new YearFun();
        if (funKey != null) fun.setFunKey(funKey);
        if (args.size() >= 1 && args.get(0) != null) fun.setExpress(args.get(0));
        return fun;
    }

    private IExpress buildDateDifFun(String funKey, List<IExpress> args) {
        // Missing positions become null constructor arguments. An explicit empty slot is also
        // null, so DateDif(a,,c) passes end as null.
        IExpress begin = args.size() >= 1 ? args.get(0) : null;
        IExpress end = args.size() >= 2 ? args.get(1) : null;
        IExpress dateType = args.size() >= 3 ? args.get(2) : null;
        DateDifFun fun = new DateDifFun(begin, end, dateType);
        if (funKey != null) fun.setFunKey(funKey);
        return fun;
    }

    private IExpress buildDateFun(String funKey, List<IExpress> args) {
        DateFun fun = new DateFun();
        if (funKey != null) {
            fun.setFunKey(funKey);
            // The function key also serves as the dimension number. It is set before the argument
            // is read, so any set built below inherits it through fun.getDimNumber().
            fun.setDimNumber(funKey);
        }
        if (args.size() >= 1 && args.get(0) != null) {
            IExpress arg = args.get(0);
            // Resolution order matters: SetFun conversion first, then backtick text as a member,
            // then plain text. A backtick value that is also a StringExpr must be checked before
            // the plain StringExpr branch, or it would be stored as fixed text.
            SetFun setFun = toSetFun(arg, funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetFun(setFun);
            } else if (arg instanceof BacktickStringExpr) {
                // Wrap BacktickStringExpr into SingleMemberExpr to represent a date member reference
                String value = ((StringExpr) arg).getName();
                SingleMemberExpr singleMember = new SingleMemberExpr(value);
                singleMember.setDimNumber(fun.getDimNumber());
                fun.setSetFun(singleMember);
            } else if (arg instanceof StringExpr) {
                // Plain quoted text is kept as a fixed expression rather than a member set.
                fun.setExpr((StringExpr) arg);
            }
        }
        return fun;
    }

    private IExpress buildPeriodShiftFun(String funKey, List<IExpress> args) {
        PeriodShiftFun fun = new PeriodShiftFun();
        if (funKey != null) fun.setFunKey(funKey);
        // PeriodShift keeps the raw argument list, including null placeholders.
        fun.setArgs(args);
        return fun;
    }

    private IExpress buildYearValueFun(String funKey, List<IExpress> args) {
        YearValueFun fun = new YearValueFun();
        // Unlike the other builders, this class takes its key through setFunctionKey.
        if (funKey != null) fun.setFunctionKey(funKey);
        // YearValue(funKey, {M`account`}, 'offset', 'period', relationfun)
        // args[0]: MdxMemberExpr -> memberExpr
        if (args.size() >= 1 && args.get(0) instanceof MdxMemberExpr) {
            // Only an MdxMemberExpr is accepted for the account position; any other first argument
            // is dropped.
            fun.setMemberExpr((MdxMemberExpr) args.get(0));
        }
        // args[1]: StringExpr -> yearoffset
        if (args.size() >= 2 && args.get(1) instanceof StringExpr) {
            // The offset and period are read only from StringExpr values, so a numeric literal
            // such as 1 in these positions leaves the field unset.
            fun.setYearoffset(((StringExpr) args.get(1)).getName());
        }
        // args[2]: StringExpr -> specifiedperiod
        if (args.size() >= 3 && args.get(2) instanceof StringExpr) {
            fun.setSpecifiedperiod(((StringExpr) args.get(2)).getName());
        }
        // args[3]: SetFun -> relationfun
        if (args.size() >= 4 && args.get(3) != null) {
            // A set-valued fourth argument is first converted directly. If that fails and it is a
            // string, the string's text is parsed again as a full expression.
            IExpress arg3 = args.get(3);
            SetFun relFun = toSetFun(arg3, funKey, null);
            if (relFun != null) {
                fun.setRelationfun(relFun);
            } else if (arg3 instanceof StringExpr) {
                // Re-parse the string through the expression parser to try to obtain a SetFun.
                String value = ((StringExpr) arg3).getName();
                // An empty or null string is skipped, so no parse is attempted for ''.
                if (value != null && !value.isEmpty()) {
                    try {
                        // This uses the shared parser instance. The result goes through the same
                        // toSetFun coercion, so a quoted function-call text can yield a relation
                        // set. A result that is not a set is silently dropped.
                        IExpress parsed = AntlrExpressionParser.getInstance().parse(value);
                        SetFun parsedSetFun = toSetFun(parsed, funKey, null);
                        if (parsedSetFun != null) {
                            fun.setRelationfun(parsedSetFun);
                        }
                    } catch (Exception e) {
                        LOG.log(Level.FINE,
                                "Failed to re-parse YearValue 4th param: " + value, e);
                    }
                }
            }
        }
        return fun;
    }

    private IExpress buildIRRFun(String funKey, List<IExpress> args) {
        // IRR args:
        //   args.get(0) = MdxMemberExpr (arg0)
        //   args.get(1) = arg1
        //   args.get(2) = arg2 (optional)
        IRRFun fun = new IRRFun();
        if (funKey != null) fun.setFunKey(funKey);
        // The first argument must already be a member reference. Other types leave arg0 unset,
        // while arg1 and arg2 take any non-null expression.
        if (args.size() >= 1 && args.get(0) instanceof MdxMemberExpr) {
            fun.setArg0((MdxMemberExpr) args.get(0));
        }
        if (args.size() >= 2 && args.get(1) != null) {
            fun.setArg1(args.get(1));
        }
        if (args.size() >= 3 && args.get(2) != null) {
            fun.setArg2(args.get(2));
        }
        return fun;
    }

    private IExpress buildNPVFun(String funKey, List<IExpress> args) {
        // Same structure as IRR
        NPVFun fun = new NPVFun();
        if (funKey != null) fun.setFunKey(funKey);
        // NPV reads the same three positions with the same type rules as IRR.
        if (args.size() >= 1 && args.get(0) instanceof MdxMemberExpr) {
            fun.setArg0((MdxMemberExpr) args.get(0));
        }
        if (args.size() >= 2 && args.get(1) != null) {
            fun.setArg1(args.get(1));
        }
        if (args.size() >= 3 && args.get(2) != null) {
            fun.setArg2(args.get(2));
        }
        return fun;
    }

    /**
     * Generic builder for dimension-based functions.
     * Sets funKey on the function, then maps the args into the fields
     * of the specific function type.
     */
    private IExpress buildDimFunWithFunKey(AbstractFun fun, String funKey, List<IExpress> args) {
        // The key is set before the per-type mapping, so builders that call toSetFun see the same
        // funKey the function carries.
        if (funKey != null) {
            fun.setFunKey(funKey);
        }
        // Each branch casts to the exact type tested. An instance of a type not listed here is
        // returned with only its key set.
        if (fun instanceof ParentFun) {
            buildParentFunArgs((ParentFun) fun, funKey, args);
        } else if (fun instanceof ChildrenFun) {
            buildChildrenFunArgs((ChildrenFun) fun, funKey, args);
        } else if (fun instanceof AncestorFun) {
            buildAncestorFunArgs((AncestorFun) fun, funKey, args);
        } else if (fun instanceof SiblingFun) {
            buildSiblingFunArgs((SiblingFun) fun, funKey, args);
        } else if (fun instanceof RelativeFun) {
            buildRelativeFunArgs((RelativeFun) fun, funKey, args);
        } else if (fun instanceof ListFun) {
            buildListFunArgs((ListFun) fun, funKey, args);
        } else if (fun instanceof MemberFun) {
            buildMemberFunArgs((MemberFun) fun, funKey, args);
        } else if (fun instanceof XRangeFun) {
            buildXRangeFunArgs((XRangeFun) fun, funKey, args);
        } else if (fun instanceof PriorFun) {
            buildPriorFunArgs((PriorFun) fun, funKey, args);
        } else if (fun instanceof AttributeFun) {
            buildAttributeFunArgs((AttributeFun) fun, funKey, args);
        } else if (fun instanceof GetAttributeFun) {
            buildGetAttributeFunArgs((GetAttributeFun) fun, funKey, args);
        } else if (fun instanceof IsAttributeFun) {
            buildIsAttributeFunArgs((IsAttributeFun) fun, funKey, args);
        } else if (fun instanceof GetNumberFun) {
            buildGetNumberFunArgs((GetNumberFun) fun, funKey, args);
        } else if (fun instanceof GetNameFun) {
            buildGetNameFunArgs((GetNameFun) fun, funKey, args);
        } else if (fun instanceof LeftFun) {
            buildLeftFunArgs((LeftFun) fun, funKey, args);
        } else if (fun instanceof RightFun) {
            buildRightFunArgs((RightFun) fun, funKey, args);
        } else if (fun instanceof ConcatFun) {
            buildConcatFunArgs((ConcatFun) fun, funKey, args);
        }
        return fun;
    }

    // ==================== Per-type arg builders ====================

    /**
     * ParentFun: Parent(dimNumber, selectedMember)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     * Extra args are ignored.
     */
    private void buildParentFunArgs(ParentFun fun, String funKey, List<IExpress> args) {
        // The dimension number is accepted only from a StringExpr, such as a quoted string or a
        // bare identifier. A member reference in the first position leaves it unset.
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // The member may be a string, an MdxMemberExpr or a SingleMemberExpr. Any other
            // expression type gives null and the member stays unset.
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
    }

    /**
     * ChildrenFun: Children(dimNumber, setFun)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = SetFun -> setExpr
     */
    private void buildChildrenFunArgs(ChildrenFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // getDimNumber() is read after the first argument was applied, so the set built here
            // inherits that dimension. Reordering these two steps would drop it.
            SetFun setFun = toSetFun(args.get(1), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetExpr(setFun);
            }
        }
    }

    /**
     * AncestorFun: Ancestor(dimNumber, selectedMember, level)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     * expr(2) = level literal -> level (int)
     */
    private void buildAncestorFunArgs(AncestorFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
        // The level must be an integer literal. A member reference makes expressToString return
        // null, and Integer.parseInt(null) also throws NumberFormatException, so the level is left
        // unset and a warning is logged.
        if (args.size() >= 3 && args.get(2) != null) {
            try {
                String levelStr = expressToString(args.get(2));
                // For example, a literal 2 gives level 2, while 2.5 fails to parse and triggers
                // the warning path.
                fun.setLevel(Integer.parseInt(levelStr));
            } catch (NumberFormatException e) {
                LOG.log(Level.WARNING, "Invalid level for AncestorFun: {0}", args.get(2));
            }
        }
    }

    /**
     * SiblingFun: Sibling(dimNumber, selectedMember)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     */
    private void buildSiblingFunArgs(SiblingFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // Sibling uses the same two-position mapping as Parent.
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
    }

    /**
     * RelativeFun: Relative(dimNumber, setFun)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = SetFun -> setExpr
     */
    private void buildRelativeFunArgs(RelativeFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // Relative follows the same order as Children: dimension first, then a set that
            // inherits it.
            SetFun setFun = toSetFun(args.get(1), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetExpr(setFun);
            }
        }
    }

    /**
     * ListFun: List(dimNumber, setFun)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = SetFun -> setFun
     */
    private void buildListFunArgs(ListFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // List stores its set through setSetFun rather than setSetExpr, but resolves it the
            // same way.
            SetFun setFun = toSetFun(args.get(1), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetFun(setFun);
            }
        }
    }

    /**
     * MemberFun: Member(dimNumber, memberExpr) or Account: Member(dimNumber, datasetNumber, memberExpr)
     * For Account dimension, when there are 3 or more params, the second may be the dataset number.
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = [datasetNumber if Account] or memberExpr
     * expr(2) = memberExpr if Account with dataset
     * Fields: stringFun (SetFun), dimGroup (MdxMemberExpr), fixString (StringExpr)
     */
    private void buildMemberFunArgs(MemberFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        // Special handling for Account dimension with datasetNumber
        int memberArgIndex = 1;
        // The dataset check applies only when the dimension is exactly Account and at least three
        // arguments are given. With fewer arguments, position 1 is always the member.
        if (args.size() >= 3 && "Account".equals(fun.getDimNumber())) {
            // expr(1) is taken as datasetNumber when it is a literal not starting with "MBR" or "@"
            IExpress possibleDataset = args.get(1);
            // A member reference in position 1 makes expressToString return null, so no dataset is
            // taken. The member is then read from position 1.
            String datasetStr = expressToString(possibleDataset);
            // For example, Member('Account', 'x', m) stores dataset x and reads m from position 2.
            // Member('Account', 'MBRx', m) or a value starting with @ does not shift, and position
            // 1 is used as the member.
            if (datasetStr != null && !datasetStr.startsWith("MBR") && !datasetStr.startsWith("@")) {
                fun.setDatasetNumber(datasetStr);
                memberArgIndex = 2; // shift to expr(2) for member expression
            }
        }
        if (args.size() > memberArgIndex && args.get(memberArgIndex) != null) {
            IExpress arg = args.get(memberArgIndex);
            // The member argument is tried as a set first, then as an MdxMemberExpr group, then as
            // fixed text. An F` member whose function is not a set type falls through to the
            // MdxMemberExpr branch.
            SetFun setFun = toSetFun(arg, funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setStringFun(setFun);
            } else if (arg instanceof MdxMemberExpr) {
                fun.setDimGroup((MdxMemberExpr) arg);
            } else if (arg instanceof StringExpr) {
                fun.setFixString((StringExpr) arg);
            }
        }
    }

    /**
     * XRangeFun: XRange(dimNumber, selectedMember [, secondDimNumber, secondSelectedMember])
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = selectedMember
     * expr(2) = StringExpr -> dimNumber2 (dual-dimension XRange)
     * expr(3) = selectedMember2 (dual-dimension XRange)
     */
    private void buildXRangeFunArgs(XRangeFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // setFun may be a SetFun or a SingleMemberExpr; try to convert
            SetFun setFun = toSetFun(args.get(1), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetFun(setFun);
            } else {
                // Try as SingleMemberExpr (for simple member references)
                SingleMemberExpr sme = toSingleMemberExpr(args.get(1));
                if (sme != null) {
                    fun.setSetFun(sme);
                }
            }
        }
        // Second dimension (optional): expr(2) = dimName, expr(3) = member
        if (args.size() >= 3 && args.get(2) instanceof StringExpr) {
            // The second dimension name is optional and read only from a StringExpr.
            fun.setDimNumber2(((StringExpr) args.get(2)).getName());
        }
        if (args.size() >= 4 && args.get(3) != null) {
            // Fall back to the first dimension when no second dimension was set
            String dimNumber2 = fun.getDimNumber2() != null ? fun.getDimNumber2() : fun.getDimNumber();
            SetFun setFun2 = toSetFun(args.get(3), funKey, dimNumber2);
            if (setFun2 != null) {
                fun.setSetFun2(setFun2);
            } else {
                // Try as SingleMemberExpr
                SingleMemberExpr sme = toSingleMemberExpr(args.get(3));
                if (sme != null) {
                    fun.setSetFun2(sme);
                }
            }
        }
    }

    /**
     * PriorFun: Prior(dimNumber, offset [, setFun])
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = literal -> offset (int)
     * expr(2) = SetFun -> setExpr (optional)
     */
    private void buildPriorFunArgs(PriorFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        // The offset must convert to an int. A literal 1 gives offset 1. A non-literal gives null
        // from expressToString, which parseInt rejects, so a warning is logged and the offset
        // stays unset.
        if (args.size() >= 2 && args.get(1) != null) {
            try {
                String offsetStr = expressToString(args.get(1));
                fun.setOffset(Integer.parseInt(offsetStr));
            } catch (NumberFormatException e) {
                LOG.log(Level.WARNING, "Invalid offset for PriorFun: {0}", args.get(1));
            }
        }
        // Optional 3rd arg: setExpr
        if (args.size() >= 3 && args.get(2) != null) {
            // The optional third argument becomes a set in the dimension read from the first
            // argument.
            SetFun setFun = toSetFun(args.get(2), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetExpr(setFun);
            }
        }
    }

    /**
     * AttributeFun: Attribute(dimNumber, setExpr, attribute [, attributeValue])
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = SetFun -> setExpr
     * expr(2) = literal -> attribute (wrapped in backticks)
     * expr(3) = SetFun or literal -> attributeValue
     */
    private void buildAttributeFunArgs(AttributeFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            SetFun setFun = toSetFun(args.get(1), funKey, fun.getDimNumber());
            if (setFun != null) {
                fun.setSetExpr(setFun);
            }
        }
        if (args.size() >= 3 && args.get(2) != null) {
            // Attribute names are stored wrapped in backticks, so 'Color' becomes `Color`. A
            // non-literal third argument leaves the attribute unset.
            String attrStr = expressToString(args.get(2));
            if (attrStr != null) {
                fun.setAttribute("`" + attrStr + "`");
            }
        }
        if (args.size() >= 4 && args.get(3) != null) {
            // Store the attribute value as a SetFun so the attribute member can be resolved
            SetFun attrValFun = toSetFun(args.get(3), funKey, fun.getDimNumber());
            if (attrValFun != null) {
                fun.setAttributeValue(attrValFun);
            } else {
                // args[3] is a raw literal - convert to AttributeValueExpr
                String attrValStr = expressToString(args.get(3));
                if (attrValStr != null) {
                    // The attribute is already in backticks, or null when args[2] was missing or not a literal.
                    String attrRaw = fun.getAttribute();
                    AttributeValueExpr attrValExpr = new AttributeValueExpr(attrRaw, "`" + attrValStr + "`");
                    attrValExpr.setDimNumber(fun.getDimNumber());
                    fun.setAttributeValue(attrValExpr);
                }
            }
        }
    }

    /**
     * GetAttributeFun: GetAttribute(dimNumber, selectedMember, attributeName)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     * expr(2) = literal -> attribute name (wrapped in backticks)
     */
    private void buildGetAttributeFunArgs(GetAttributeFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // GetAttribute reads a single member, not a set, in position 1.
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
        // Extract attribute name from args[2]
        if (args.size() >= 3 && args.get(2) != null) {
            // The attribute name is wrapped in backticks, as in Attribute.
            String attrStr = expressToString(args.get(2));
            if (attrStr != null) {
                fun.setAttribute("`" + attrStr + "`");
            }
        }
    }

    /**
     * IsAttributeFun: IsAttribute(dimNumber, attributeName, attributeValueName)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = literal -> attribute name (wrapped in backticks)
     * expr(2) = literal -> attribute value name (wrapped in backticks)
     */
    private void buildIsAttributeFunArgs(IsAttributeFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        // Extract attribute name from args[1]
        if (args.size() >= 2 && args.get(1) != null) {
            // Here the attribute name sits in position 1 instead of position 2, because
            // IsAttribute takes no member argument.
            String attrStr = expressToString(args.get(1));
            if (attrStr != null) {
                fun.setAttribute("`" + attrStr + "`");
            }
        }
        // Extract attribute value name from args[2]
        if (args.size() >= 3 && args.get(2) != null) {
            String attrValStr = expressToString(args.get(2));
            if (attrValStr != null) {
                // The value is stored as a backtick-wrapped string, not as a set or
                // AttributeValueExpr, unlike in Attribute.
                fun.setAttributeValue("`" + attrValStr + "`");
            }
        }
    }

    /**
     * GetNumberFun: GetNumber(dimNumber, member)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     */
    private void buildGetNumberFunArgs(GetNumberFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            // GetNumber and GetName share the Parent-style two-position mapping.
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
    }

    /**
     * GetNameFun: GetName(dimNumber, member)
     * expr(0) = StringExpr -> dimNumber
     * expr(1) = member reference -> memberExpr
     */
    private void buildGetNameFunArgs(GetNameFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) instanceof StringExpr) {
            fun.setDimNumber(((StringExpr) args.get(0)).getName());
        }
        if (args.size() >= 2 && args.get(1) != null) {
            SingleMemberExpr memberExpr = toSingleMemberExpr(args.get(1));
            if (memberExpr != null) {
                fun.setMemberExpr(memberExpr);
            }
        }
    }

    /**
     * LeftFun: Left(stringOrGroup, numLength)
     * expr(0) = stringFun (SetFun / MdxMemberExpr / StringExpr)
     * expr(1) = numLength (int literal)
     */
    private void buildLeftFunArgs(LeftFun fun, String funKey, List<IExpress> args) {
        // No toSetFun conversion is done here. The argument is used only if it is already a
        // SetFun, MdxMemberExpr or StringExpr, so an OtherFun or a literal set-class name is
        // dropped.
        if (args.size() >= 1 && args.get(0) != null) {
            IExpress arg = args.get(0);
            if (arg instanceof SetFun) {
                fun.setStringFun((SetFun) arg);
            } else if (arg instanceof MdxMemberExpr) {
                fun.setDimGroup((MdxMemberExpr) arg);
            } else if (arg instanceof StringExpr) {
                fun.setFixString((StringExpr) arg);
            }
        }
        if (args.size() >= 2 && args.get(1) != null) {
            try {
                String numStr = expressToString(args.get(1));
                // numLength follows the integer parsing rule used for offset and level: a
                // non-literal or non-integer value logs a warning and leaves the length unset.
                fun.setNumLength(Integer.parseInt(numStr));
            } catch (NumberFormatException e) {
                LOG.log(Level.WARNING, "Invalid numLength for LeftFun: {0}", args.get(1));
            }
        }
    }

    /**
     * RightFun: Right(stringOrGroup, numLength)
     * expr(0) = stringFun (SetFun / MdxMemberExpr / StringExpr)
     * expr(1) = numLength (int literal)
     */
    private void buildRightFunArgs(RightFun fun, String funKey, List<IExpress> args) {
        if (args.size() >= 1 && args.get(0) != null) {
            IExpress arg = args.get(0);
            // Right uses the same mapping and parsing rules as Left.
            if (arg instanceof SetFun) {
                fun.setStringFun((SetFun) arg);
            } else if (arg instanceof MdxMemberExpr) {
                fun.setDimGroup((MdxMemberExpr) arg);
            } else if (arg instanceof StringExpr) {
                fun.setFixString((StringExpr) arg);
            }
        }
        if (args.size() >= 2 && args.get(1) != null) {
            try {
                String numStr = expressToString(args.get(1));
                fun.setNumLength(Integer.parseInt(numStr));
            } catch (NumberFormatException e) {
                LOG.log(Level.WARNING, "Invalid numLength for RightFun: {0}", args.get(1));
            }
        }
    }

    /**
     * ConcatFun: Concat(first, second)
     * expr(0) = first string (SetFun / MdxMemberExpr / StringExpr)
     * expr(1) = second string (SetFun / MdxMemberExpr / StringExpr)
     */
    private void buildConcatFunArgs(ConcatFun fun, String funKey, List<IExpress> args) {
        // Each of the two operands is mapped on its own into the first or second group of fields,
        // so Concat(m, 'x') sets dimGroup and fixString2.
        if (args.size() >= 1 && args.get(0) != null) {
            IExpress arg = args.get(0);
            if (arg instanceof SetFun) {
                fun.setStringFun((SetFun) arg);
            } else if (arg instanceof MdxMemberExpr) {
                fun.setDimGroup((MdxMemberExpr) arg);
            } else if (arg instanceof StringExpr) {
                fun.setFixString((StringExpr) arg);
            }
        }
        if (args.size() >= 2 && args.get(1) != null) {
            IExpress arg = args.get(1);
            if (arg instanceof SetFun) {
                fun.setStringFun2((SetFun) arg);
            } else if (arg instanceof MdxMemberExpr) {
                fun.setDimGroup2((MdxMemberExpr) arg);
            } else if (arg instanceof StringExpr) {
                fun.setFixString2((StringExpr) arg);
            }
        }
    }

    // ==================== Helper methods ====================

    /**
     * Convert an IExpress into a SetFun, handling the case where the parser produces
     * OtherFun for function calls, MdxMemberExpr for F`...` references,
     * or a literal naming RangeMemberSetFun / SimpleMemberSetFun.
     */
    private SetFun toSetFun(IExpress expr, String funKey, String dimNumber) {
        // Conversion order: an existing SetFun is returned as is, an OtherFun or MdxMemberExpr
        // gets one dispatch attempt, and anything else is tried as a literal class name. Each path
        // returns null when it cannot produce a SetFun.
        if (expr instanceof SetFun) {
            return (SetFun) expr;
        }
        if (expr instanceof OtherFun) {
            // Dispatch the nested OtherFun by its function name to get the proper SetFun object
            OtherFun otherFun = (OtherFun) expr;
            String funcName = otherFun.getFunctionName();
            if (funcName != null) {
                String otherFunKey = otherFun.getFunctionKey();
                // The function is rebuilt from its name alone with an empty argument list, so the
                // OtherFun's own params are not carried over. A missing key becomes an empty key
                // instead of null, so setFunKey is still called.
                IExpress dispatched = dispatchFunction(funcName, otherFunKey != null ? otherFunKey : "", Collections.emptyList());
                if (dispatched instanceof SetFun) {
                    SetFun setFun = (SetFun) dispatched;
                    // A non-null caller dimension replaces the one set by the rebuilt function's
                    // own builder. A null leaves that builder's value in place.
                    if (dimNumber != null) setFun.setDimNumber(dimNumber);
                    return setFun;
                }
            }
            // An OtherFun that is unnamed, or whose name is not a set function, never reaches the
            // literal-name check below.
            return null;
        }
        if (expr instanceof MdxMemberExpr) {
            // A member name starting with F` holds a function name between the first and last backtick
            String name = ((MdxMemberExpr) expr).getName();
            if (name != null && name.startsWith("F`")) {
                int firstBacktick = name.indexOf('`');
                int lastBacktick = name.lastIndexOf('`');
                // firstBacktick is always 1 here, so the real check is a closing backtick after
                // it. For F`Children`, Children is dispatched with the whole name as its key.
                if (firstBacktick > 0 && lastBacktick > firstBacktick) {
                    String funcName = name.substring(firstBacktick + 1, lastBacktick);
                    IExpress dispatched = dispatchFunction(funcName, name, Collections.emptyList());
                    if (dispatched instanceof SetFun) {
                        SetFun setFun = (SetFun) dispatched;
                        if (dimNumber != null) setFun.setDimNumber(dimNumber);
                        return setFun;
                    }
                }
            }
            return null;
        }
        // Only string, number or word values reach the name checks. Any other expression type, and
        // a null input, returns null.
        String value = expressToString(expr);
        if (value != null) {
            if ("RangeMemberSetFun".equals(value)) {
                // The class names are matched exactly as literal text. The new set receives the
                // caller's key and dimension, and the dimension is set even when it is null.
                RangeMemberSetFun setFun = new RangeMemberSetFun(funKey);
                setFun.setDimNumber(dimNumber);
                return setFun;
            }
            if ("SimpleMemberSetFun".equals(value)) {
                SimpleMemberSetFun setFun = new SimpleMemberSetFun(funKey);
                setFun.setDimNumber(dimNumber);
                return setFun;
            }
        }
        return null;
    }

    /**
     * Convert an IExpress into a SingleMemberExpr for variable-like references.
     */
    private SingleMemberExpr toSingleMemberExpr(IExpress expr) {
        // A null input, including a null argument placeholder, returns null, so callers simply
        // leave the member unset.
        if (expr == null) {
            return null;
        }
        if (expr instanceof SingleMemberExpr) {
            return (SingleMemberExpr) expr;
        }
        // The text of a string or member reference becomes the member name. A new SingleMemberExpr
        // is created without a dimension number, which callers may set afterwards.
        if (expr instanceof StringExpr) {
            String name = ((StringExpr) expr).getName();
            return new SingleMemberExpr(name);
        }
        if (expr instanceof MdxMemberExpr) {
            String name = ((MdxMemberExpr) expr).getName();
            return new SingleMemberExpr(name);
        }
        return null;
    }

    /**
     * Convert simple IExpress to String value (for literal args like dimNumber, offset, numLength).
     */
    private String expressToString(IExpress expr) {
        // A null input fails every instanceof check and returns null. Callers that pass the result
        // to Integer.parseInt therefore get NumberFormatException and take their warning path.
        if (expr instanceof StringExpr) {
            return ((StringExpr) expr).getName();
        }
        if (expr instanceof NumberExpr) {
            // For numbers, the text comes from toString(), which is also what visitUnaryMinusExpr
            // relies on when it prefixes a minus sign.
            return expr.toString();
        }
        if (expr instanceof WordExpr) {
            return ((WordExpr) expr).getName();
        }
        return null;
    }

    private IExpress buildOtherFun(String funcName, String funKey, List<IExpress> args) {
        // Used for unknown names, Round, RoundUP, backtick keys and F` member references. The name
        // is always set, and the key only when non-null.
        OtherFun fun = new OtherFun();
        fun.setFunctionName(funcName);
        if (funKey != null) {
            fun.setFunctionKey(funKey);
        }
        // Convert IExpress args to raw Object params list
        List<Object> params = new ArrayList<Object>(args);
        fun.setParams(params);
        return fun;
    }

    private AbstractOper resolveComparisonOp(EpmExpressionParser.ComparisonOpContext ctx) {
        // The operator is read from the first child's payload, which for a terminal node is its
        // lexer Token. Only the token type decides the operator, not its text.
        Token token = (Token) ctx.getChild(0).getPayload();
        // Token types of the generated parser
        switch (token.getType()) {
            case EpmExpressionParser.GE: return new GreaterEqualOper();
            case EpmExpressionParser.LE: return new LessEqualOper();
            case EpmExpressionParser.NE: return new NotEqualOper();
            case EpmExpressionParser.BANG_EQ: return new NotEqualOper();
            case EpmExpressionParser.EQ_EQ: return new EqualOper();
            case EpmExpressionParser.ASSIGN: return new AssignmentOper();
            case EpmExpressionParser.GT: return new GreaterThanOper();
            case EpmExpressionParser.LT: return new LessthanOper();
            default: throw new RuntimeException("Unknown comparison operator: " + ctx.getText());
        }
    }
}
