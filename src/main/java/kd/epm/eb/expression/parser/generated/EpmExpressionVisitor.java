package kd.epm.eb.expression.parser.generated;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link EpmExpressionParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface EpmExpressionVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#compilationUnit}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCompilationUnit(EpmExpressionParser.CompilationUnitContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#computationRule}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComputationRule(EpmExpressionParser.ComputationRuleContext ctx);
	/**
	 * Visit a parse tree produced by the {@code PowerExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPowerExpr(EpmExpressionParser.PowerExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code LogicalAndExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLogicalAndExpr(EpmExpressionParser.LogicalAndExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code BacktickIdExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBacktickIdExpr(EpmExpressionParser.BacktickIdExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ComparisonExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComparisonExpr(EpmExpressionParser.ComparisonExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code AdditiveExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAdditiveExpr(EpmExpressionParser.AdditiveExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ParenExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitParenExpr(EpmExpressionParser.ParenExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code LogicalNotExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLogicalNotExpr(EpmExpressionParser.LogicalNotExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code LogicalOrExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLogicalOrExpr(EpmExpressionParser.LogicalOrExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code UnaryMinusExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitUnaryMinusExpr(EpmExpressionParser.UnaryMinusExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code MemberRefExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMemberRefExpr(EpmExpressionParser.MemberRefExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code LiteralExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLiteralExpr(EpmExpressionParser.LiteralExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code BacktickFunKeyExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBacktickFunKeyExpr(EpmExpressionParser.BacktickFunKeyExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code FunctionCallExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunctionCallExpr(EpmExpressionParser.FunctionCallExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code UnaryPlusExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitUnaryPlusExpr(EpmExpressionParser.UnaryPlusExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code PercentExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPercentExpr(EpmExpressionParser.PercentExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code MultiplicativeExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMultiplicativeExpr(EpmExpressionParser.MultiplicativeExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code IdentifierExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIdentifierExpr(EpmExpressionParser.IdentifierExprContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#comparisonOp}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComparisonOp(EpmExpressionParser.ComparisonOpContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#logicalOp}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLogicalOp(EpmExpressionParser.LogicalOpContext ctx);
	/**
	 * Visit a parse tree produced by the {@code IfFuncCall}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIfFuncCall(EpmExpressionParser.IfFuncCallContext ctx);
	/**
	 * Visit a parse tree produced by the {@code AndFuncCall}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAndFuncCall(EpmExpressionParser.AndFuncCallContext ctx);
	/**
	 * Visit a parse tree produced by the {@code OrFuncCall}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrFuncCall(EpmExpressionParser.OrFuncCallContext ctx);
	/**
	 * Visit a parse tree produced by the {@code BuiltinFuncCall}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBuiltinFuncCall(EpmExpressionParser.BuiltinFuncCallContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#ifFunction}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIfFunction(EpmExpressionParser.IfFunctionContext ctx);
	/**
	 * Visit a parse tree produced by the {@code IfArgExpr}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIfArgExpr(EpmExpressionParser.IfArgExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code IfArgEmpty}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIfArgEmpty(EpmExpressionParser.IfArgEmptyContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#andFunction}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAndFunction(EpmExpressionParser.AndFunctionContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#orFunction}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrFunction(EpmExpressionParser.OrFunctionContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#builtinFunction}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBuiltinFunction(EpmExpressionParser.BuiltinFunctionContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#funKeyParam}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunKeyParam(EpmExpressionParser.FunKeyParamContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#funKeyValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFunKeyValue(EpmExpressionParser.FunKeyValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#argumentList}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitArgumentList(EpmExpressionParser.ArgumentListContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ExprArgument}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprArgument(EpmExpressionParser.ExprArgumentContext ctx);
	/**
	 * Visit a parse tree produced by the {@code EmptyArgument}
	 * labeled alternative.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEmptyArgument(EpmExpressionParser.EmptyArgumentContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#memberRef}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMemberRef(EpmExpressionParser.MemberRefContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#integerLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIntegerLiteral(EpmExpressionParser.IntegerLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#decimalLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDecimalLiteral(EpmExpressionParser.DecimalLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#stringLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStringLiteral(EpmExpressionParser.StringLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#doubleQuoteStringLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDoubleQuoteStringLiteral(EpmExpressionParser.DoubleQuoteStringLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#nullLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitNullLiteral(EpmExpressionParser.NullLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#trueLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTrueLiteral(EpmExpressionParser.TrueLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link EpmExpressionParser#falseLiteral}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFalseLiteral(EpmExpressionParser.FalseLiteralContext ctx);
}
