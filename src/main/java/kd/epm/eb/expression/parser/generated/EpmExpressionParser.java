// Generated from src/main/java/kd/epm/eb/expression/parser/generated/EpmExpression.g4 by ANTLR 4.9.3
package kd.epm.eb.expression.parser.generated;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

/**
 * Recursive-descent parser over the lexer's tokens, entered at compilationUnit. Each rule method
 * builds a context node, and labelled alternatives become subclasses of that node type. The
 * expression rule uses precedence climbing, so operator binding comes from the level passed to
 * expression(int) and checked by precpred. Syntax errors are caught inside each rule and handed to
 * _errHandler, which decides whether parsing goes on.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class EpmExpressionParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.9.3", RuntimeMetaData.VERSION); }

	// Per-decision DFAs shared by every parser instance; adaptivePredict stores what it learns
	// here, so later parses reuse those states.
	protected static final DFA[] _decisionToDFA;
	// Prediction-context cache shared across instances alongside the DFAs.
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	// Token types; these must equal the lexer's constants, because the parser compares the raw
	// type ints of the lexer's tokens against them.
	public static final int
		MEMBER_REF=1, BACKTICK_FUNKEY=2, BACKTICK_ID=3, FUNC_NAME=4, DECIMAL=5, 
		INTEGER=6, STRING=7, STRING2=8, GE=9, LE=10, NE=11, BANG_EQ=12, EQ_EQ=13, 
		LOGICAL_AND=14, LOGICAL_OR=15, ASSIGN=16, GT=17, LT=18, BANG=19, PLUS=20, 
		MINUS=21, STAR=22, SLASH=23, CARET=24, PERCENT=25, LPAREN=26, RPAREN=27, 
		COMMA=28, IF=29, AND=30, OR=31, NOT=32, NULL=33, TRUE=34, FALSE=35, FUNKEY=36, 
		IDENTIFIER=37, WS=38;
	// Rule indexes passed to enterRule and returned by getRuleIndex; ruleNames is indexed by them,
	// and sempred switches on them, where 2 means expression.
	public static final int
		RULE_compilationUnit = 0, RULE_ruleStatement = 1, RULE_expression = 2, 
		RULE_comparisonOp = 3, RULE_logicalOp = 4, RULE_functionCall = 5, RULE_ifFunction = 6, 
		RULE_ifArg = 7, RULE_andFunction = 8, RULE_orFunction = 9, RULE_builtinFunction = 10, 
		RULE_funKeyParam = 11, RULE_funKeyValue = 12, RULE_argumentList = 13, 
		RULE_argument = 14, RULE_memberRef = 15, RULE_literal = 16;
	// Indexed by the RULE_ constants, e.g. ruleNames[2] is expression; the runtime uses these
	// names when it prints trees and reports errors.
	private static String[] makeRuleNames() {
		return new String[] {
			"compilationUnit", "ruleStatement", "expression", "comparisonOp", "logicalOp", 
			"functionCall", "ifFunction", "ifArg", "andFunction", "orFunction", "builtinFunction", 
			"funKeyParam", "funKeyValue", "argumentList", "argument", "memberRef", 
			"literal"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	// Same spelling table as the lexer's, indexed by token type, with null for tokens that have no
	// single spelling.
	private static String[] makeLiteralNames() {
		return new String[] {
			null, null, null, null, null, null, null, null, null, "'>='", "'<='", 
			"'<>'", "'!='", "'=='", "'&&'", "'||'", "'='", "'>'", "'<'", "'!'", "'+'", 
			"'-'", "'*'", "'/'", "'^'", "'%'", "'('", "')'", "','", null, null, null, 
			null, null, null, null, "'FunKey'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	// Same symbolic table as the lexer's, with index 0 left null so it lines up with the type
	// constants.
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "MEMBER_REF", "BACKTICK_FUNKEY", "BACKTICK_ID", "FUNC_NAME", "DECIMAL", 
			"INTEGER", "STRING", "STRING2", "GE", "LE", "NE", "BANG_EQ", "EQ_EQ", 
			"LOGICAL_AND", "LOGICAL_OR", "ASSIGN", "GT", "LT", "BANG", "PLUS", "MINUS", 
			"STAR", "SLASH", "CARET", "PERCENT", "LPAREN", "RPAREN", "COMMA", "IF", 
			"AND", "OR", "NOT", "NULL", "TRUE", "FALSE", "FUNKEY", "IDENTIFIER", 
			"WS"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		// Same fallback as the lexer: literal spelling, then symbolic name, then <INVALID>.
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "EpmExpression.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	// Each parser gets its own interpreter, but over the shared static ATN, DFAs and cache.
	public EpmExpressionParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	// Root node holding exactly one of ruleStatement or expression, whichever compilationUnit
	// chose, plus the EOF token; the accessor for the branch not taken returns null.
	public static class CompilationUnitContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(EpmExpressionParser.EOF, 0); }
		public RuleStatementContext ruleStatement() {
			return getRuleContext(RuleStatementContext.class,0);
		}
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public CompilationUnitContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_compilationUnit; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// Double dispatch: an EpmExpressionVisitor gets the rule-specific callback, and any
			// other visitor only visits the children. Every context class below repeats this
			// pattern with its own callback.
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitCompilationUnit(this);
			else return visitor.visitChildren(this);
		}
	}

	// Parses a whole formula, either an assignment statement or a bare expression, and then
	// requires end of input.
	public final CompilationUnitContext compilationUnit() throws RecognitionException {
		CompilationUnitContext _localctx = new CompilationUnitContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_compilationUnit);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(36);
			_errHandler.sync(this);
			// Both alternatives can start with a member reference, so decision 0 looks ahead as
			// far as needed. In {MBR:A} = -5 both fit, because '=' is also a comparison operator;
			// ANTLR resolves such an ambiguity toward the lower alternative, so the result is a
			// ruleStatement, not a comparison.
			switch ( getInterpreter().adaptivePredict(_input,0,_ctx) ) {
			case 1:
				{
				setState(34);
				ruleStatement();
				}
				break;
			case 2:
				{
				setState(35);
				expression(0);
				}
				break;
			}
			setState(38);
			// Matching EOF makes any tokens left after the statement or expression a syntax error
			// instead of letting them be ignored.
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			// The exception stays on the context so a caller can see that this subtree is
			// incomplete; reportError and recover then let _errHandler report the error and
			// resynchronize, and the partial context is still returned.
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			// Runs even after an error, so the parser's current context is always popped.
			exitRule();
		}
		return _localctx;
	}

	// Unlabelled base for ruleStatement; ruleStatement always replaces it with
	// ComputationRuleContext, and copyFrom carries the base node's parent link and position over.
	public static class RuleStatementContext extends ParserRuleContext {
		public RuleStatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_ruleStatement; }
	 
		public RuleStatementContext() { }
		public void copyFrom(RuleStatementContext ctx) {
			super.copyFrom(ctx);
		}
	}
	// Assignment node: the target member reference, the '=' token and the value expression.
	public static class ComputationRuleContext extends RuleStatementContext {
		public MemberRefContext memberRef() {
			return getRuleContext(MemberRefContext.class,0);
		}
		public TerminalNode ASSIGN() { return getToken(EpmExpressionParser.ASSIGN, 0); }
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public ComputationRuleContext(RuleStatementContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitComputationRule(this);
			else return visitor.visitChildren(this);
		}
	}

	// Parses memberRef '=' expression with no alternative, so a statement with any other token in
	// place of '=' fails here.
	public final RuleStatementContext ruleStatement() throws RecognitionException {
		RuleStatementContext _localctx = new RuleStatementContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_ruleStatement);
		try {
			// The base context is swapped for the labelled subclass before enterOuterAlt, so the
			// children attach to the node that visitors dispatch on.
			_localctx = new ComputationRuleContext(_localctx);
			enterOuterAlt(_localctx, 1);
			{
			setState(40);
			memberRef();
			setState(41);
			match(ASSIGN);
			setState(42);
			// The value starts at level 0, so it may contain any operator, further comparisons
			// included.
			expression(0);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Base of every expression alternative; expression(int) replaces it with the matching
	// subclass, so a successful parse never leaves a plain ExpressionContext.
	public static class ExpressionContext extends ParserRuleContext {
		public ExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expression; }
	 
		public ExpressionContext() { }
		public void copyFrom(ExpressionContext ctx) {
			super.copyFrom(ctx);
		}
	}
	// Binary comparison: expression(0) is the left operand and expression(1) the right, and the
	// operator sits in its own comparisonOp child instead of a token accessor.
	public static class ComparisonExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public ComparisonOpContext comparisonOp() {
			return getRuleContext(ComparisonOpContext.class,0);
		}
		public ComparisonExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitComparisonExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Prefix negation written either as ! or as the NOT keyword; the accessor for the form not
	// used returns null.
	public static class LogicalNotExprContext extends ExpressionContext {
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public TerminalNode BANG() { return getToken(EpmExpressionParser.BANG, 0); }
		public TerminalNode NOT() { return getToken(EpmExpressionParser.NOT, 0); }
		public LogicalNotExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitLogicalNotExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Leaf holding a single BACKTICK_FUNKEY token.
	public static class BacktickFunKeyExprContext extends ExpressionContext {
		public TerminalNode BACKTICK_FUNKEY() { return getToken(EpmExpressionParser.BACKTICK_FUNKEY, 0); }
		public BacktickFunKeyExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitBacktickFunKeyExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Leaf holding a single BACKTICK_ID token.
	public static class BacktickIdExprContext extends ExpressionContext {
		public TerminalNode BACKTICK_ID() { return getToken(EpmExpressionParser.BACKTICK_ID, 0); }
		public BacktickIdExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitBacktickIdExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Binary &&: expression(0) and expression(1) are the left and right operands, and chains of &&
	// nest on the left.
	public static class LogicalAndExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode LOGICAL_AND() { return getToken(EpmExpressionParser.LOGICAL_AND, 0); }
		public LogicalAndExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitLogicalAndExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Binary ^ node with operands expression(0) and expression(1); chains of ^ nest on the right.
	public static class PowerExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode CARET() { return getToken(EpmExpressionParser.CARET, 0); }
		public PowerExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitPowerExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Binary * or /; exactly one of STAR() and SLASH() is non-null and tells which.
	public static class MultiplicativeExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode STAR() { return getToken(EpmExpressionParser.STAR, 0); }
		public TerminalNode SLASH() { return getToken(EpmExpressionParser.SLASH, 0); }
		public MultiplicativeExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitMultiplicativeExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Binary ||, the loosest operator, so in a mixed expression it tends to end up at the root.
	public static class LogicalOrExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode LOGICAL_OR() { return getToken(EpmExpressionParser.LOGICAL_OR, 0); }
		public LogicalOrExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitLogicalOrExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Wrapper around one functionCall subtree; the concrete kind of call is on that child.
	public static class FunctionCallExprContext extends ExpressionContext {
		public FunctionCallContext functionCall() {
			return getRuleContext(FunctionCallContext.class,0);
		}
		public FunctionCallExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitFunctionCallExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Binary + or -; exactly one of PLUS() and MINUS() is non-null.
	public static class AdditiveExprContext extends ExpressionContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode PLUS() { return getToken(EpmExpressionParser.PLUS, 0); }
		public TerminalNode MINUS() { return getToken(EpmExpressionParser.MINUS, 0); }
		public AdditiveExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitAdditiveExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Leaf for a bare IDENTIFIER token.
	public static class IdentifierExprContext extends ExpressionContext {
		public TerminalNode IDENTIFIER() { return getToken(EpmExpressionParser.IDENTIFIER, 0); }
		public IdentifierExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIdentifierExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Wrapper around one memberRef subtree.
	public static class MemberRefExprContext extends ExpressionContext {
		public MemberRefContext memberRef() {
			return getRuleContext(MemberRefContext.class,0);
		}
		public MemberRefExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitMemberRefExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Postfix %, with its single operand in expression().
	public static class PercentExprContext extends ExpressionContext {
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public TerminalNode PERCENT() { return getToken(EpmExpressionParser.PERCENT, 0); }
		public PercentExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitPercentExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Prefix +; how far its operand reaches is set by the level passed in expression(int).
	public static class UnaryPlusExprContext extends ExpressionContext {
		public TerminalNode PLUS() { return getToken(EpmExpressionParser.PLUS, 0); }
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public UnaryPlusExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitUnaryPlusExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Wrapper around one literal subtree.
	public static class LiteralExprContext extends ExpressionContext {
		public LiteralContext literal() {
			return getRuleContext(LiteralContext.class,0);
		}
		public LiteralExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitLiteralExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Parentheses stay as their own node, so the tree keeps the grouping the text had.
	public static class ParenExprContext extends ExpressionContext {
		public TerminalNode LPAREN() { return getToken(EpmExpressionParser.LPAREN, 0); }
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(EpmExpressionParser.RPAREN, 0); }
		public ParenExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitParenExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Prefix -; how far its operand reaches is set by the level passed in expression(int).
	public static class UnaryMinusExprContext extends ExpressionContext {
		public TerminalNode MINUS() { return getToken(EpmExpressionParser.MINUS, 0); }
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public UnaryMinusExprContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitUnaryMinusExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	// Public entry for a full expression: level 0 admits every operator.
	public final ExpressionContext expression() throws RecognitionException {
		return expression(0);
	}

	// Precedence climbing. One primary or prefix form is parsed first. The loop then keeps
	// wrapping the tree in a binary or postfix node while that operator's level n passes
	// precpred(_ctx, n), which holds when n >= _p. Levels: % 10, ^ 9, * / 6, + - 5, comparisons 4,
	// && 2, || 1; higher binds tighter. Each right side recurses with a new _p, which fixes
	// associativity. For -5 + {MBR:B}, the minus parses 5 at _p 8, where + fails 5 >= 8, so the
	// outer call builds (-5) + {MBR:B}.
	private ExpressionContext expression(int _p) throws RecognitionException {
		// Parent context and state are saved because every operator node built below is created as
		// a child of this same parent.
		ParserRuleContext _parentctx = _ctx;
		int _parentState = getState();
		ExpressionContext _localctx = new ExpressionContext(_ctx, _parentState);
		ExpressionContext _prevctx = _localctx;
		// Start state handed to pushNewRecursionContext for every operator node built below.
		int _startState = 4;
		// Pushes _p so every precpred check in this call compares against it;
		// unrollRecursionContexts in finally pops it.
		enterRecursionRule(_localctx, 4, RULE_expression, _p);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(61);
			_errHandler.sync(this);
			// One token of lookahead picks the primary or prefix form. FUNC_NAME and the IF, AND
			// and OR keywords all start a function call, and any other token type throws
			// NoViableAltException, which is caught below.
			switch (_input.LA(1)) {
			case LPAREN:
				{
				// Each branch replaces the node with its labelled subclass and makes it current,
				// so the matched tokens and subrules attach to it.
				_localctx = new ParenExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;

				setState(45);
				match(LPAREN);
				setState(46);
				// Inside the parentheses the level restarts at 0, so any operator is allowed
				// there.
				expression(0);
				setState(47);
				match(RPAREN);
				}
				break;
			case FUNC_NAME:
			case IF:
			case AND:
			case OR:
				{
				_localctx = new FunctionCallExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(49);
				functionCall();
				}
				break;
			case MEMBER_REF:
				{
				_localctx = new MemberRefExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(50);
				memberRef();
				}
				break;
			case BACKTICK_FUNKEY:
				{
				_localctx = new BacktickFunKeyExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(51);
				match(BACKTICK_FUNKEY);
				}
				break;
			case BACKTICK_ID:
				{
				_localctx = new BacktickIdExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(52);
				match(BACKTICK_ID);
				}
				break;
			case DECIMAL:
			case INTEGER:
			case STRING:
			case STRING2:
			case NULL:
			case TRUE:
			case FALSE:
				{
				_localctx = new LiteralExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(53);
				literal();
				}
				break;
			case IDENTIFIER:
				{
				_localctx = new IdentifierExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(54);
				match(IDENTIFIER);
				}
				break;
			case MINUS:
				{
				_localctx = new UnaryMinusExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(55);
				match(MINUS);
				setState(56);
				// Operand at level 8: the tighter ^ and % still bind inside it, so -2^2 is -(2^2),
				// while * and + stop it, so -a*b is (-a)*b.
				expression(8);
				}
				break;
			case PLUS:
				{
				_localctx = new UnaryPlusExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(57);
				match(PLUS);
				setState(58);
				// Level 7 lets ^ and % bind inside but not * or /, so +a*b is (+a)*b.
				expression(7);
				}
				break;
			case BANG:
			case NOT:
				{
				_localctx = new LogicalNotExprContext(_localctx);
				_ctx = _localctx;
				_prevctx = _localctx;
				setState(59);
				// Consumes the operator token, which may be either ! or NOT.
				_la = _input.LA(1);
				if ( !(_la==BANG || _la==NOT) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				setState(60);
				// Level 3 lets arithmetic and comparisons bind inside but not && or ||: !a = b is
				// !(a = b), while !a && b is (!a) && b.
				expression(3);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			// Records the primary's last token as its stop before any operator node wraps it.
			_ctx.stop = _input.LT(-1);
			setState(86);
			_errHandler.sync(this);
			// Decision 3 predicts whether another operator follows: 1 continues the loop, and 2 or
			// an invalid prediction ends the expression here.
			_alt = getInterpreter().adaptivePredict(_input,3,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					// Listeners get an exit event for the left operand before it is wrapped.
					if ( _parseListeners!=null ) triggerExitRuleEvent();
					_prevctx = _localctx;
					{
					setState(84);
					_errHandler.sync(this);
					// Decision 2 picks which operator follows; all seven branches wrap the tree
					// built so far as the left child of a new node.
					switch ( getInterpreter().adaptivePredict(_input,2,_ctx) ) {
					case 1:
						{
						// The new node takes the saved parent, and pushNewRecursionContext makes
						// the tree built so far its first child. Repeated rounds of this loop
						// therefore nest to the left, unless the right-side recursion has already
						// absorbed the next operator.
						_localctx = new PowerExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(63);
						// Guard on the level: if power's level 9 is below the caller's _p, this ^
						// belongs to an outer call, and FailedPredicateException is thrown.
						if (!(precpred(_ctx, 9))) throw new FailedPredicateException(this, "precpred(_ctx, 9)");
						setState(64);
						match(CARET);
						setState(65);
						// Right side at the same level 9, so a following ^ is absorbed there:
						// 2^3^2 is 2^(3^2).
						expression(9);
						}
						break;
					case 2:
						{
						_localctx = new MultiplicativeExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(66);
						if (!(precpred(_ctx, 6))) throw new FailedPredicateException(this, "precpred(_ctx, 6)");
						setState(67);
						_la = _input.LA(1);
						if ( !(_la==STAR || _la==SLASH) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						setState(68);
						// Right side at 7, one above * and /, so a following * or / ends that
						// recursion and this loop takes it: 8/4/2 is (8/4)/2.
						expression(7);
						}
						break;
					case 3:
						{
						_localctx = new AdditiveExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(69);
						if (!(precpred(_ctx, 5))) throw new FailedPredicateException(this, "precpred(_ctx, 5)");
						setState(70);
						_la = _input.LA(1);
						if ( !(_la==PLUS || _la==MINUS) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						setState(71);
						// Right side at 6, so + and - chain to the left, 5-3-1 being (5-3)-1,
						// while * still binds inside, a+b*c being a+(b*c).
						expression(6);
						}
						break;
					case 4:
						{
						_localctx = new ComparisonExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(72);
						if (!(precpred(_ctx, 4))) throw new FailedPredicateException(this, "precpred(_ctx, 4)");
						setState(73);
						comparisonOp();
						setState(74);
						// Right side at 5: arithmetic binds inside, and a second comparison is
						// taken by this loop, so a < b = c is (a < b) = c.
						expression(5);
						}
						break;
					case 5:
						{
						_localctx = new LogicalAndExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(76);
						if (!(precpred(_ctx, 2))) throw new FailedPredicateException(this, "precpred(_ctx, 2)");
						setState(77);
						match(LOGICAL_AND);
						setState(78);
						// Right side at 3, so && chains to the left and || cannot enter it: a && b
						// || c is (a && b) || c.
						expression(3);
						}
						break;
					case 6:
						{
						_localctx = new LogicalOrExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(79);
						if (!(precpred(_ctx, 1))) throw new FailedPredicateException(this, "precpred(_ctx, 1)");
						setState(80);
						match(LOGICAL_OR);
						setState(81);
						// Right side at 2, so || also chains to the left.
						expression(2);
						}
						break;
					case 7:
						{
						// Postfix % takes no right operand and has the top level 10, so a + b% is
						// a + (b%) and -5% is -(5%).
						_localctx = new PercentExprContext(new ExpressionContext(_parentctx, _parentState));
						pushNewRecursionContext(_localctx, _startState, RULE_expression);
						setState(82);
						if (!(precpred(_ctx, 10))) throw new FailedPredicateException(this, "precpred(_ctx, 10)");
						setState(83);
						match(PERCENT);
						}
						break;
					}
					} 
				}
				setState(88);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,3,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			// Always pops the level pushed at entry and links the finished tree into the parent,
			// whether or not an error occurred.
			unrollRecursionContexts(_parentctx);
		}
		// After the loop _localctx is the outermost node: the last operator wrapped, or the
		// primary alone.
		return _localctx;
	}

	// The eight comparison operators, including ASSIGN '=', which statements also use; after a
	// successful match exactly one accessor is non-null.
	public static class ComparisonOpContext extends ParserRuleContext {
		public TerminalNode GE() { return getToken(EpmExpressionParser.GE, 0); }
		public TerminalNode LE() { return getToken(EpmExpressionParser.LE, 0); }
		public TerminalNode NE() { return getToken(EpmExpressionParser.NE, 0); }
		public TerminalNode BANG_EQ() { return getToken(EpmExpressionParser.BANG_EQ, 0); }
		public TerminalNode EQ_EQ() { return getToken(EpmExpressionParser.EQ_EQ, 0); }
		public TerminalNode ASSIGN() { return getToken(EpmExpressionParser.ASSIGN, 0); }
		public TerminalNode GT() { return getToken(EpmExpressionParser.GT, 0); }
		public TerminalNode LT() { return getToken(EpmExpressionParser.LT, 0); }
		public ComparisonOpContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_comparisonOp; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitComparisonOp(this);
			else return visitor.visitChildren(this);
		}
	}

	// Consumes one comparison token, or lets the error handler recover inline.
	public final ComparisonOpContext comparisonOp() throws RecognitionException {
		ComparisonOpContext _localctx = new ComparisonOpContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_comparisonOp);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(89);
			_la = _input.LA(1);
			// Set test: the first clause keeps the type below 64 so the long shift is valid, and
			// the mask holds bits 9 to 13 and 16 to 18. E.g. GT = 17 hits bit 17 and is consumed,
			// while PLUS = 20 misses.
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & ((1L << GE) | (1L << LE) | (1L << NE) | (1L << BANG_EQ) | (1L << EQ_EQ) | (1L << ASSIGN) | (1L << GT) | (1L << LT))) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class LogicalOpContext extends ParserRuleContext {
		public TerminalNode LOGICAL_AND() { return getToken(EpmExpressionParser.LOGICAL_AND, 0); }
		public TerminalNode LOGICAL_OR() { return getToken(EpmExpressionParser.LOGICAL_OR, 0); }
		public LogicalOpContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_logicalOp; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitLogicalOp(this);
			else return visitor.visitChildren(this);
		}
	}

	// Consumes one && or || token, or recovers inline.
	public final LogicalOpContext logicalOp() throws RecognitionException {
		LogicalOpContext _localctx = new LogicalOpContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_logicalOp);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(91);
			_la = _input.LA(1);
			if ( !(_la==LOGICAL_AND || _la==LOGICAL_OR) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Base for the four kinds of call; functionCall replaces it with one labelled subclass chosen
	// by the first token.
	public static class FunctionCallContext extends ParserRuleContext {
		public FunctionCallContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_functionCall; }
	 
		public FunctionCallContext() { }
		public void copyFrom(FunctionCallContext ctx) {
			super.copyFrom(ctx);
		}
	}
	public static class OrFuncCallContext extends FunctionCallContext {
		public OrFunctionContext orFunction() {
			return getRuleContext(OrFunctionContext.class,0);
		}
		public OrFuncCallContext(FunctionCallContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitOrFuncCall(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class IfFuncCallContext extends FunctionCallContext {
		public IfFunctionContext ifFunction() {
			return getRuleContext(IfFunctionContext.class,0);
		}
		public IfFuncCallContext(FunctionCallContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIfFuncCall(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class AndFuncCallContext extends FunctionCallContext {
		public AndFunctionContext andFunction() {
			return getRuleContext(AndFunctionContext.class,0);
		}
		public AndFuncCallContext(FunctionCallContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitAndFuncCall(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class BuiltinFuncCallContext extends FunctionCallContext {
		public BuiltinFunctionContext builtinFunction() {
			return getRuleContext(BuiltinFunctionContext.class,0);
		}
		public BuiltinFuncCallContext(FunctionCallContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitBuiltinFuncCall(this);
			else return visitor.visitChildren(this);
		}
	}

	// One token decides the kind of call: the IF, AND and OR keywords go to their own rules with
	// their own argument shapes, and FUNC_NAME goes to the general builtin form.
	public final FunctionCallContext functionCall() throws RecognitionException {
		FunctionCallContext _localctx = new FunctionCallContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_functionCall);
		try {
			setState(97);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IF:
				_localctx = new IfFuncCallContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(93);
				ifFunction();
				}
				break;
			case AND:
				_localctx = new AndFuncCallContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(94);
				andFunction();
				}
				break;
			case OR:
				_localctx = new OrFuncCallContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(95);
				orFunction();
				}
				break;
			case FUNC_NAME:
				_localctx = new BuiltinFuncCallContext(_localctx);
				enterOuterAlt(_localctx, 4);
				{
				setState(96);
				builtinFunction();
				}
				break;
			default:
				// Within this parser functionCall is entered only from expression(int) on these
				// four tokens.
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// IF call node: ifArg(i) is the i-th slot and COMMA(i) the i-th separator, so n commas mean n
	// + 1 slots.
	public static class IfFunctionContext extends ParserRuleContext {
		public TerminalNode IF() { return getToken(EpmExpressionParser.IF, 0); }
		public TerminalNode LPAREN() { return getToken(EpmExpressionParser.LPAREN, 0); }
		public List<IfArgContext> ifArg() {
			return getRuleContexts(IfArgContext.class);
		}
		public IfArgContext ifArg(int i) {
			return getRuleContext(IfArgContext.class,i);
		}
		public TerminalNode RPAREN() { return getToken(EpmExpressionParser.RPAREN, 0); }
		public List<TerminalNode> COMMA() { return getTokens(EpmExpressionParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(EpmExpressionParser.COMMA, i);
		}
		public IfFunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_ifFunction; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIfFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	// Parses IF ( ifArg , ifArg ... ) with at least one slot; the number of slots is not checked
	// here, so IF(a), IF(a,b,c) and IF(a,b,c,d) all parse.
	public final IfFunctionContext ifFunction() throws RecognitionException {
		IfFunctionContext _localctx = new IfFunctionContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_ifFunction);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(99);
			match(IF);
			setState(100);
			match(LPAREN);
			setState(101);
			ifArg();
			setState(106);
			_errHandler.sync(this);
			_la = _input.LA(1);
			// Each comma opens one more slot, and a slot may be empty, so IF(a,,c) gives three
			// slots with an IfArgEmptyContext in the middle.
			while (_la==COMMA) {
				{
				{
				setState(102);
				match(COMMA);
				setState(103);
				ifArg();
				}
				}
				setState(108);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(109);
			// Any token other than a comma or ')' after a slot fails at this match.
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class IfArgContext extends ParserRuleContext {
		public IfArgContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_ifArg; }
	 
		public IfArgContext() { }
		public void copyFrom(IfArgContext ctx) {
			super.copyFrom(ctx);
		}
	}
	public static class IfArgExprContext extends IfArgContext {
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public IfArgExprContext(IfArgContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIfArgExpr(this);
			else return visitor.visitChildren(this);
		}
	}
	// Empty slot: it matches no tokens, so it has no children.
	public static class IfArgEmptyContext extends IfArgContext {
		public IfArgEmptyContext(IfArgContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIfArgEmpty(this);
			else return visitor.visitChildren(this);
		}
	}

	// Chooses by one token: a token that can start an expression gives an expression slot, while
	// ')' or ',' gives an empty slot. The starting tokens listed are the same as the primary and
	// prefix cases of expression(int).
	public final IfArgContext ifArg() throws RecognitionException {
		IfArgContext _localctx = new IfArgContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_ifArg);
		try {
			setState(113);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case MEMBER_REF:
			case BACKTICK_FUNKEY:
			case BACKTICK_ID:
			case FUNC_NAME:
			case DECIMAL:
			case INTEGER:
			case STRING:
			case STRING2:
			case BANG:
			case PLUS:
			case MINUS:
			case LPAREN:
			case IF:
			case AND:
			case OR:
			case NOT:
			case NULL:
			case TRUE:
			case FALSE:
			case IDENTIFIER:
				_localctx = new IfArgExprContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(111);
				expression(0);
				}
				break;
			case RPAREN:
			case COMMA:
				// Nothing is consumed; the ')' or ',' is left for ifFunction to match.
				_localctx = new IfArgEmptyContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				}
				break;
			default:
				// Any other token, such as an operator like '*', is a syntax error here.
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// AND call node with exactly two operands, expression(0) and expression(1), and a single
	// comma.
	public static class AndFunctionContext extends ParserRuleContext {
		public TerminalNode AND() { return getToken(EpmExpressionParser.AND, 0); }
		public TerminalNode LPAREN() { return getToken(EpmExpressionParser.LPAREN, 0); }
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode COMMA() { return getToken(EpmExpressionParser.COMMA, 0); }
		public TerminalNode RPAREN() { return getToken(EpmExpressionParser.RPAREN, 0); }
		public AndFunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_andFunction; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitAndFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	// Fixed shape AND ( expression , expression ): a third operand makes the ')' match fail, and
	// unlike IF and builtins an empty operand is an error.
	public final AndFunctionContext andFunction() throws RecognitionException {
		AndFunctionContext _localctx = new AndFunctionContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_andFunction);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(115);
			match(AND);
			setState(116);
			match(LPAREN);
			setState(117);
			expression(0);
			setState(118);
			match(COMMA);
			setState(119);
			expression(0);
			setState(120);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class OrFunctionContext extends ParserRuleContext {
		public TerminalNode OR() { return getToken(EpmExpressionParser.OR, 0); }
		public TerminalNode LPAREN() { return getToken(EpmExpressionParser.LPAREN, 0); }
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public TerminalNode COMMA() { return getToken(EpmExpressionParser.COMMA, 0); }
		public TerminalNode RPAREN() { return getToken(EpmExpressionParser.RPAREN, 0); }
		public OrFunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_orFunction; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitOrFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	// The same fixed two-operand shape as andFunction, for OR.
	public final OrFunctionContext orFunction() throws RecognitionException {
		OrFunctionContext _localctx = new OrFunctionContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_orFunction);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(122);
			match(OR);
			setState(123);
			match(LPAREN);
			setState(124);
			expression(0);
			setState(125);
			match(COMMA);
			setState(126);
			expression(0);
			setState(127);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Builtin call node in one of two shapes: funKeyParam() is non-null only in the first, and
	// argumentList() is null whenever no argument list was parsed.
	public static class BuiltinFunctionContext extends ParserRuleContext {
		public TerminalNode FUNC_NAME() { return getToken(EpmExpressionParser.FUNC_NAME, 0); }
		public TerminalNode LPAREN() { return getToken(EpmExpressionParser.LPAREN, 0); }
		public FunKeyParamContext funKeyParam() {
			return getRuleContext(FunKeyParamContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(EpmExpressionParser.RPAREN, 0); }
		public TerminalNode COMMA() { return getToken(EpmExpressionParser.COMMA, 0); }
		public ArgumentListContext argumentList() {
			return getRuleContext(ArgumentListContext.class,0);
		}
		public BuiltinFunctionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_builtinFunction; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitBuiltinFunction(this);
			else return visitor.visitChildren(this);
		}
	}

	// Both shapes start with FUNC_NAME '(', so decision 9 looks past them. A FUNKEY token next
	// selects alternative 1; since no argument can start with FUNKEY, anything else selects
	// alternative 2.
	public final BuiltinFunctionContext builtinFunction() throws RecognitionException {
		BuiltinFunctionContext _localctx = new BuiltinFunctionContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_builtinFunction);
		int _la;
		try {
			setState(144);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,9,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(129);
				match(FUNC_NAME);
				setState(130);
				match(LPAREN);
				setState(131);
				funKeyParam();
				setState(134);
				_errHandler.sync(this);
				_la = _input.LA(1);
				// After the FunKey parameter, further arguments are optional and follow a single
				// comma: F(FunKey=1) has none, and F(FunKey=1, a, b) has an argument list of two.
				if (_la==COMMA) {
					{
					setState(132);
					match(COMMA);
					setState(133);
					argumentList();
					}
				}

				setState(136);
				match(RPAREN);
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(138);
				match(FUNC_NAME);
				setState(139);
				match(LPAREN);
				setState(141);
				_errHandler.sync(this);
				// Decision 8 settles whether an argument list is parsed. Only prediction 2 parses
				// one; any other prediction leaves the parentheses empty and argumentList() null.
				switch ( getInterpreter().adaptivePredict(_input,8,_ctx) ) {
				case 1+1:
					{
					setState(140);
					argumentList();
					}
					break;
				}
				setState(143);
				match(RPAREN);
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// The FunKey = value parameter; the literal table gives FUNKEY the fixed spelling FunKey.
	public static class FunKeyParamContext extends ParserRuleContext {
		public TerminalNode FUNKEY() { return getToken(EpmExpressionParser.FUNKEY, 0); }
		public TerminalNode ASSIGN() { return getToken(EpmExpressionParser.ASSIGN, 0); }
		public FunKeyValueContext funKeyValue() {
			return getRuleContext(FunKeyValueContext.class,0);
		}
		public FunKeyParamContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_funKeyParam; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitFunKeyParam(this);
			else return visitor.visitChildren(this);
		}
	}

	// Strict sequence FUNKEY '=' funKeyValue with no alternatives.
	public final FunKeyParamContext funKeyParam() throws RecognitionException {
		FunKeyParamContext _localctx = new FunKeyParamContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_funKeyParam);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(146);
			match(FUNKEY);
			setState(147);
			match(ASSIGN);
			setState(148);
			funKeyValue();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Exactly one of the four accessors is non-null, and it shows which value form was written.
	public static class FunKeyValueContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(EpmExpressionParser.IDENTIFIER, 0); }
		public TerminalNode INTEGER() { return getToken(EpmExpressionParser.INTEGER, 0); }
		public TerminalNode BACKTICK_FUNKEY() { return getToken(EpmExpressionParser.BACKTICK_FUNKEY, 0); }
		public MemberRefContext memberRef() {
			return getRuleContext(MemberRefContext.class,0);
		}
		public FunKeyValueContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_funKeyValue; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitFunKeyValue(this);
			else return visitor.visitChildren(this);
		}
	}

	// Accepts only one identifier, integer, backtick FunKey token or member reference, not a
	// general expression, so in F(FunKey = 1+2) the '+' makes the following ')' match in
	// builtinFunction fail.
	public final FunKeyValueContext funKeyValue() throws RecognitionException {
		FunKeyValueContext _localctx = new FunKeyValueContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_funKeyValue);
		try {
			setState(154);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				enterOuterAlt(_localctx, 1);
				{
				setState(150);
				match(IDENTIFIER);
				}
				break;
			case INTEGER:
				enterOuterAlt(_localctx, 2);
				{
				setState(151);
				match(INTEGER);
				}
				break;
			case BACKTICK_FUNKEY:
				enterOuterAlt(_localctx, 3);
				{
				setState(152);
				match(BACKTICK_FUNKEY);
				}
				break;
			case MEMBER_REF:
				enterOuterAlt(_localctx, 4);
				{
				setState(153);
				memberRef();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// List node: argument(i) is the i-th argument and COMMA(i) the i-th separator, so n commas
	// mean n + 1 arguments.
	public static class ArgumentListContext extends ParserRuleContext {
		public List<ArgumentContext> argument() {
			return getRuleContexts(ArgumentContext.class);
		}
		public ArgumentContext argument(int i) {
			return getRuleContext(ArgumentContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(EpmExpressionParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(EpmExpressionParser.COMMA, i);
		}
		public ArgumentListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_argumentList; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitArgumentList(this);
			else return visitor.visitChildren(this);
		}
	}

	// Reads argument (, argument)*: F(a,,b) yields three arguments with an EmptyArgumentContext in
	// the middle, and F(a,) yields two, the second empty.
	public final ArgumentListContext argumentList() throws RecognitionException {
		ArgumentListContext _localctx = new ArgumentListContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_argumentList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(156);
			argument();
			setState(161);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(157);
				match(COMMA);
				setState(158);
				argument();
				}
				}
				setState(163);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static class ArgumentContext extends ParserRuleContext {
		public ArgumentContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_argument; }
	 
		public ArgumentContext() { }
		public void copyFrom(ArgumentContext ctx) {
			super.copyFrom(ctx);
		}
	}
	// Empty argument between commas or before ')'; it matches no tokens and has no children.
	public static class EmptyArgumentContext extends ArgumentContext {
		public EmptyArgumentContext(ArgumentContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitEmptyArgument(this);
			else return visitor.visitChildren(this);
		}
	}
	// Argument holding a full expression parsed at level 0.
	public static class ExprArgumentContext extends ArgumentContext {
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public ExprArgumentContext(ArgumentContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitExprArgument(this);
			else return visitor.visitChildren(this);
		}
	}

	// Same one-token choice as ifArg: an expression starter gives ExprArgumentContext, ')' or ','
	// gives an empty argument, and anything else throws NoViableAltException, which is recovered
	// below.
	public final ArgumentContext argument() throws RecognitionException {
		ArgumentContext _localctx = new ArgumentContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_argument);
		try {
			setState(166);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case MEMBER_REF:
			case BACKTICK_FUNKEY:
			case BACKTICK_ID:
			case FUNC_NAME:
			case DECIMAL:
			case INTEGER:
			case STRING:
			case STRING2:
			case BANG:
			case PLUS:
			case MINUS:
			case LPAREN:
			case IF:
			case AND:
			case OR:
			case NOT:
			case NULL:
			case TRUE:
			case FALSE:
			case IDENTIFIER:
				_localctx = new ExprArgumentContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(164);
				expression(0);
				}
				break;
			case RPAREN:
			case COMMA:
				// Nothing is consumed; argumentList or builtinFunction matches the ',' or ')' that
				// follows.
				_localctx = new EmptyArgumentContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Node around a single MEMBER_REF token, used by statement targets, member-reference
	// expressions and FunKey values.
	public static class MemberRefContext extends ParserRuleContext {
		public TerminalNode MEMBER_REF() { return getToken(EpmExpressionParser.MEMBER_REF, 0); }
		public MemberRefContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_memberRef; }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitMemberRef(this);
			else return visitor.visitChildren(this);
		}
	}

	// Matches exactly one MEMBER_REF token.
	public final MemberRefContext memberRef() throws RecognitionException {
		MemberRefContext _localctx = new MemberRefContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_memberRef);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(168);
			match(MEMBER_REF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Base of the seven literal forms; each subclass exposes only its own token.
	public static class LiteralContext extends ParserRuleContext {
		public LiteralContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_literal; }
	 
		public LiteralContext() { }
		public void copyFrom(LiteralContext ctx) {
			super.copyFrom(ctx);
		}
	}
	public static class DecimalLiteralContext extends LiteralContext {
		public TerminalNode DECIMAL() { return getToken(EpmExpressionParser.DECIMAL, 0); }
		public DecimalLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitDecimalLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class NullLiteralContext extends LiteralContext {
		public TerminalNode NULL() { return getToken(EpmExpressionParser.NULL, 0); }
		public NullLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitNullLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class FalseLiteralContext extends LiteralContext {
		public TerminalNode FALSE() { return getToken(EpmExpressionParser.FALSE, 0); }
		public FalseLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitFalseLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class StringLiteralContext extends LiteralContext {
		public TerminalNode STRING() { return getToken(EpmExpressionParser.STRING, 0); }
		public StringLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitStringLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class IntegerLiteralContext extends LiteralContext {
		public TerminalNode INTEGER() { return getToken(EpmExpressionParser.INTEGER, 0); }
		public IntegerLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitIntegerLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class DoubleQuoteStringLiteralContext extends LiteralContext {
		public TerminalNode STRING2() { return getToken(EpmExpressionParser.STRING2, 0); }
		public DoubleQuoteStringLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitDoubleQuoteStringLiteral(this);
			else return visitor.visitChildren(this);
		}
	}
	public static class TrueLiteralContext extends LiteralContext {
		public TerminalNode TRUE() { return getToken(EpmExpressionParser.TRUE, 0); }
		public TrueLiteralContext(LiteralContext ctx) { copyFrom(ctx); }
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof EpmExpressionVisitor ) return ((EpmExpressionVisitor<? extends T>)visitor).visitTrueLiteral(this);
			else return visitor.visitChildren(this);
		}
	}

	// Picks the literal subclass from the token type alone, so which numeric form a number takes
	// is already settled by the lexer.
	public final LiteralContext literal() throws RecognitionException {
		LiteralContext _localctx = new LiteralContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_literal);
		try {
			setState(177);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case INTEGER:
				_localctx = new IntegerLiteralContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(170);
				match(INTEGER);
				}
				break;
			case DECIMAL:
				_localctx = new DecimalLiteralContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(171);
				match(DECIMAL);
				}
				break;
			case STRING:
				_localctx = new StringLiteralContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(172);
				match(STRING);
				}
				break;
			case STRING2:
				_localctx = new DoubleQuoteStringLiteralContext(_localctx);
				enterOuterAlt(_localctx, 4);
				{
				setState(173);
				match(STRING2);
				}
				break;
			case NULL:
				_localctx = new NullLiteralContext(_localctx);
				enterOuterAlt(_localctx, 5);
				{
				setState(174);
				match(NULL);
				}
				break;
			case TRUE:
				_localctx = new TrueLiteralContext(_localctx);
				enterOuterAlt(_localctx, 6);
				{
				setState(175);
				match(TRUE);
				}
				break;
			case FALSE:
				_localctx = new FalseLiteralContext(_localctx);
				enterOuterAlt(_localctx, 7);
				{
				setState(176);
				match(FALSE);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	// Predicate callback the runtime uses while predicting. Only rule index 2, expression, has
	// predicates; every other rule evaluates to true.
	public boolean sempred(RuleContext _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 2:
			return expression_sempred((ExpressionContext)_localctx, predIndex);
		}
		return true;
	}
	// Maps predicate index to the level checked in expression(int): 0 power 9, 1 multiplicative 6,
	// 2 additive 5, 3 comparison 4, 4 && 2, 5 || 1, 6 percent 10. These are the same levels as the
	// explicit guards in that loop, so prediction and parsing agree.
	private boolean expression_sempred(ExpressionContext _localctx, int predIndex) {
		switch (predIndex) {
		case 0:
			return precpred(_ctx, 9);
		case 1:
			return precpred(_ctx, 6);
		case 2:
			return precpred(_ctx, 5);
		case 3:
			return precpred(_ctx, 4);
		case 4:
			return precpred(_ctx, 2);
		case 5:
			return precpred(_ctx, 1);
		case 6:
			return precpred(_ctx, 10);
		}
		return true;
	}

	// Encoded ATN for all parser rules, decoded once into _ATN; the numbers passed to setState are
	// states in it, so it has to agree with the rule methods above.
	public static final String _serializedATN =
		"\3\u608b\ua72a\u8133\ub9ed\u417c\u3be7\u7786\u5964\3(\u00b6\4\2\t\2\4"+
		"\3\t\3\4\4\t\4\4\5\t\5\4\6\t\6\4\7\t\7\4\b\t\b\4\t\t\t\4\n\t\n\4\13\t"+
		"\13\4\f\t\f\4\r\t\r\4\16\t\16\4\17\t\17\4\20\t\20\4\21\t\21\4\22\t\22"+
		"\3\2\3\2\5\2\'\n\2\3\2\3\2\3\3\3\3\3\3\3\3\3\4\3\4\3\4\3\4\3\4\3\4\3\4"+
		"\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\5\4@\n\4\3\4\3\4\3\4\3\4\3\4"+
		"\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\3\4\7\4W"+
		"\n\4\f\4\16\4Z\13\4\3\5\3\5\3\6\3\6\3\7\3\7\3\7\3\7\5\7d\n\7\3\b\3\b\3"+
		"\b\3\b\3\b\7\bk\n\b\f\b\16\bn\13\b\3\b\3\b\3\t\3\t\5\tt\n\t\3\n\3\n\3"+
		"\n\3\n\3\n\3\n\3\n\3\13\3\13\3\13\3\13\3\13\3\13\3\13\3\f\3\f\3\f\3\f"+
		"\3\f\5\f\u0089\n\f\3\f\3\f\3\f\3\f\3\f\5\f\u0090\n\f\3\f\5\f\u0093\n\f"+
		"\3\r\3\r\3\r\3\r\3\16\3\16\3\16\3\16\5\16\u009d\n\16\3\17\3\17\3\17\7"+
		"\17\u00a2\n\17\f\17\16\17\u00a5\13\17\3\20\3\20\5\20\u00a9\n\20\3\21\3"+
		"\21\3\22\3\22\3\22\3\22\3\22\3\22\3\22\5\22\u00b4\n\22\3\22\3\u008f\3"+
		"\6\23\2\4\6\b\n\f\16\20\22\24\26\30\32\34\36 \"\2\7\4\2\25\25\"\"\3\2"+
		"\30\31\3\2\26\27\4\2\13\17\22\24\3\2\20\21\2\u00c8\2&\3\2\2\2\4*\3\2\2"+
		"\2\6?\3\2\2\2\b[\3\2\2\2\n]\3\2\2\2\fc\3\2\2\2\16e\3\2\2\2\20s\3\2\2\2"+
		"\22u\3\2\2\2\24|\3\2\2\2\26\u0092\3\2\2\2\30\u0094\3\2\2\2\32\u009c\3"+
		"\2\2\2\34\u009e\3\2\2\2\36\u00a8\3\2\2\2 \u00aa\3\2\2\2\"\u00b3\3\2\2"+
		"\2$\'\5\4\3\2%\'\5\6\4\2&$\3\2\2\2&%\3\2\2\2\'(\3\2\2\2()\7\2\2\3)\3\3"+
		"\2\2\2*+\5 \21\2+,\7\22\2\2,-\5\6\4\2-\5\3\2\2\2./\b\4\1\2/\60\7\34\2"+
		"\2\60\61\5\6\4\2\61\62\7\35\2\2\62@\3\2\2\2\63@\5\f\7\2\64@\5 \21\2\65"+
		"@\7\4\2\2\66@\7\5\2\2\67@\5\"\22\28@\7\'\2\29:\7\27\2\2:@\5\6\4\n;<\7"+
		"\26\2\2<@\5\6\4\t=>\t\2\2\2>@\5\6\4\5?.\3\2\2\2?\63\3\2\2\2?\64\3\2\2"+
		"\2?\65\3\2\2\2?\66\3\2\2\2?\67\3\2\2\2?8\3\2\2\2?9\3\2\2\2?;\3\2\2\2?"+
		"=\3\2\2\2@X\3\2\2\2AB\f\13\2\2BC\7\32\2\2CW\5\6\4\13DE\f\b\2\2EF\t\3\2"+
		"\2FW\5\6\4\tGH\f\7\2\2HI\t\4\2\2IW\5\6\4\bJK\f\6\2\2KL\5\b\5\2LM\5\6\4"+
		"\7MW\3\2\2\2NO\f\4\2\2OP\7\20\2\2PW\5\6\4\5QR\f\3\2\2RS\7\21\2\2SW\5\6"+
		"\4\4TU\f\f\2\2UW\7\33\2\2VA\3\2\2\2VD\3\2\2\2VG\3\2\2\2VJ\3\2\2\2VN\3"+
		"\2\2\2VQ\3\2\2\2VT\3\2\2\2WZ\3\2\2\2XV\3\2\2\2XY\3\2\2\2Y\7\3\2\2\2ZX"+
		"\3\2\2\2[\\\t\5\2\2\\\t\3\2\2\2]^\t\6\2\2^\13\3\2\2\2_d\5\16\b\2`d\5\22"+
		"\n\2ad\5\24\13\2bd\5\26\f\2c_\3\2\2\2c`\3\2\2\2ca\3\2\2\2cb\3\2\2\2d\r"+
		"\3\2\2\2ef\7\37\2\2fg\7\34\2\2gl\5\20\t\2hi\7\36\2\2ik\5\20\t\2jh\3\2"+
		"\2\2kn\3\2\2\2lj\3\2\2\2lm\3\2\2\2mo\3\2\2\2nl\3\2\2\2op\7\35\2\2p\17"+
		"\3\2\2\2qt\5\6\4\2rt\3\2\2\2sq\3\2\2\2sr\3\2\2\2t\21\3\2\2\2uv\7 \2\2"+
		"vw\7\34\2\2wx\5\6\4\2xy\7\36\2\2yz\5\6\4\2z{\7\35\2\2{\23\3\2\2\2|}\7"+
		"!\2\2}~\7\34\2\2~\177\5\6\4\2\177\u0080\7\36\2\2\u0080\u0081\5\6\4\2\u0081"+
		"\u0082\7\35\2\2\u0082\25\3\2\2\2\u0083\u0084\7\6\2\2\u0084\u0085\7\34"+
		"\2\2\u0085\u0088\5\30\r\2\u0086\u0087\7\36\2\2\u0087\u0089\5\34\17\2\u0088"+
		"\u0086\3\2\2\2\u0088\u0089\3\2\2\2\u0089\u008a\3\2\2\2\u008a\u008b\7\35"+
		"\2\2\u008b\u0093\3\2\2\2\u008c\u008d\7\6\2\2\u008d\u008f\7\34\2\2\u008e"+
		"\u0090\5\34\17\2\u008f\u0090\3\2\2\2\u008f\u008e\3\2\2\2\u0090\u0091\3"+
		"\2\2\2\u0091\u0093\7\35\2\2\u0092\u0083\3\2\2\2\u0092\u008c\3\2\2\2\u0093"+
		"\27\3\2\2\2\u0094\u0095\7&\2\2\u0095\u0096\7\22\2\2\u0096\u0097\5\32\16"+
		"\2\u0097\31\3\2\2\2\u0098\u009d\7\'\2\2\u0099\u009d\7\b\2\2\u009a\u009d"+
		"\7\4\2\2\u009b\u009d\5 \21\2\u009c\u0098\3\2\2\2\u009c\u0099\3\2\2\2\u009c"+
		"\u009a\3\2\2\2\u009c\u009b\3\2\2\2\u009d\33\3\2\2\2\u009e\u00a3\5\36\20"+
		"\2\u009f\u00a0\7\36\2\2\u00a0\u00a2\5\36\20\2\u00a1\u009f\3\2\2\2\u00a2"+
		"\u00a5\3\2\2\2\u00a3\u00a1\3\2\2\2\u00a3\u00a4\3\2\2\2\u00a4\35\3\2\2"+
		"\2\u00a5\u00a3\3\2\2\2\u00a6\u00a9\5\6\4\2\u00a7\u00a9\3\2\2\2\u00a8\u00a6"+
		"\3\2\2\2\u00a8\u00a7\3\2\2\2\u00a9\37\3\2\2\2\u00aa\u00ab\7\3\2\2\u00ab"+
		"!\3\2\2\2\u00ac\u00b4\7\b\2\2\u00ad\u00b4\7\7\2\2\u00ae\u00b4\7\t\2\2"+
		"\u00af\u00b4\7\n\2\2\u00b0\u00b4\7#\2\2\u00b1\u00b4\7$\2\2\u00b2\u00b4"+
		"\7%\2\2\u00b3\u00ac\3\2\2\2\u00b3\u00ad\3\2\2\2\u00b3\u00ae\3\2\2\2\u00b3"+
		"\u00af\3\2\2\2\u00b3\u00b0\3\2\2\2\u00b3\u00b1\3\2\2\2\u00b3\u00b2\3\2"+
		"\2\2\u00b4#\3\2\2\2\20&?VXcls\u0088\u008f\u0092\u009c\u00a3\u00a8\u00b3";
	// Decoded during static initialization, before the block below reads its decision count.
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		// Runs after _ATN is set, because static initializers run in source order; each decision
		// gets its own empty DFA.
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}
