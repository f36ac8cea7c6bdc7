// Generated from src/main/java/kd/epm/eb/expression/parser/generated/EpmExpression.g4 by ANTLR 4.9.3
package kd.epm.eb.expression.parser.generated;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.misc.*;

/**
 * Splits formula text into tokens whose types are the int constants below. Every match decision
 * comes from the ATN held in _ATN, and all instances share one static ATN, DFA array and
 * prediction cache, so the name and type tables must stay in step with _serializedATN.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class EpmExpressionLexer extends Lexer {
	static { RuntimeMetaData.checkVersion("4.9.3", RuntimeMetaData.VERSION); }

	// Holds one DFA per ATN decision and is filled in the last static block; the simulator caches
	// the states it learns here, so lexers created later over other input reuse them.
	protected static final DFA[] _decisionToDFA;
	// Prediction-context cache that, like the DFAs, is shared by every lexer instance.
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	// Token types, numbered from 1 in rule order up to WS at 38; the parser declares the same
	// numbers and reads tokens by them, so any change here must be mirrored there.
	public static final int
		MEMBER_REF=1, BACKTICK_FUNKEY=2, BACKTICK_ID=3, FUNC_NAME=4, DECIMAL=5, 
		INTEGER=6, STRING=7, STRING2=8, GE=9, LE=10, NE=11, BANG_EQ=12, EQ_EQ=13, 
		LOGICAL_AND=14, LOGICAL_OR=15, ASSIGN=16, GT=17, LT=18, BANG=19, PLUS=20, 
		MINUS=21, STAR=22, SLASH=23, CARET=24, PERCENT=25, LPAREN=26, RPAREN=27, 
		COMMA=28, IF=29, AND=30, OR=31, NOT=32, NULL=33, TRUE=34, FALSE=35, FUNKEY=36, 
		IDENTIFIER=37, WS=38;
	// Index 1 is the hidden channel; a parser reading through a standard token stream does not see
	// tokens placed on it.
	public static String[] channelNames = {
		"DEFAULT_TOKEN_CHANNEL", "HIDDEN"
	};

	// A single lexer mode, so no rule switches modes.
	public static String[] modeNames = {
		"DEFAULT_MODE"
	};

	// Rule names in rule order; because each rule yields one token type, ruleNames[i] names token
	// type i + 1, e.g. ruleNames[0] is MEMBER_REF, type 1.
	private static String[] makeRuleNames() {
		return new String[] {
			"MEMBER_REF", "BACKTICK_FUNKEY", "BACKTICK_ID", "FUNC_NAME", "DECIMAL", 
			"INTEGER", "STRING", "STRING2", "GE", "LE", "NE", "BANG_EQ", "EQ_EQ", 
			"LOGICAL_AND", "LOGICAL_OR", "ASSIGN", "GT", "LT", "BANG", "PLUS", "MINUS", 
			"STAR", "SLASH", "CARET", "PERCENT", "LPAREN", "RPAREN", "COMMA", "IF", 
			"AND", "OR", "NOT", "NULL", "TRUE", "FALSE", "FUNKEY", "IDENTIFIER", 
			"WS"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	// Fixed spellings indexed by token type, null where a token has no single spelling; e.g. index
	// 9, GE, is '>=' and index 36, FUNKEY, is 'FunKey', while index 0 is no real token.
	private static String[] makeLiteralNames() {
		return new String[] {
			null, null, null, null, null, null, null, null, null, "'>='", "'<='", 
			"'<>'", "'!='", "'=='", "'&&'", "'||'", "'='", "'>'", "'<'", "'!'", "'+'", 
			"'-'", "'*'", "'/'", "'^'", "'%'", "'('", "')'", "','", null, null, null, 
			null, null, null, null, "'FunKey'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	// Token names indexed by type, with index 0 left null so the array lines up with the constants
	// above.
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
	// Combines both arrays; it has to be built after them, which the textual order of the static
	// fields ensures.
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		// Each entry prefers the literal spelling, then the symbolic name, then <INVALID>: type 9
		// gives '>=', type 1 gives MEMBER_REF, and type 0, null in both arrays, gives <INVALID>.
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


	// The interpreter receives the shared static ATN, DFAs and cache, so lexers working on
	// different inputs share whatever DFA states earlier runs learned.
	public EpmExpressionLexer(CharStream input) {
		super(input);
		_interp = new LexerATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@Override
	public String getGrammarFileName() { return "EpmExpression.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public String[] getChannelNames() { return channelNames; }

	@Override
	public String[] getModeNames() { return modeNames; }

	@Override
	public ATN getATN() { return _ATN; }

	// Encoded ATN defining every lexer rule; it is decoded once at class load into _ATN and is the
	// only source of matching behaviour, so the tables above must agree with it.
	public static final String _serializedATN =
		"\3\u608b\ua72a\u8133\ub9ed\u417c\u3be7\u7786\u5964\2(\u0101\b\1\4\2\t"+
		"\2\4\3\t\3\4\4\t\4\4\5\t\5\4\6\t\6\4\7\t\7\4\b\t\b\4\t\t\t\4\n\t\n\4\13"+
		"\t\13\4\f\t\f\4\r\t\r\4\16\t\16\4\17\t\17\4\20\t\20\4\21\t\21\4\22\t\22"+
		"\4\23\t\23\4\24\t\24\4\25\t\25\4\26\t\26\4\27\t\27\4\30\t\30\4\31\t\31"+
		"\4\32\t\32\4\33\t\33\4\34\t\34\4\35\t\35\4\36\t\36\4\37\t\37\4 \t \4!"+
		"\t!\4\"\t\"\4#\t#\4$\t$\4%\t%\4&\t&\4\'\t\'\3\2\3\2\3\2\3\2\3\2\3\2\3"+
		"\2\6\2W\n\2\r\2\16\2X\3\2\3\2\3\3\3\3\3\3\3\3\7\3a\n\3\f\3\16\3d\13\3"+
		"\3\3\3\3\3\4\3\4\7\4j\n\4\f\4\16\4m\13\4\3\4\3\4\3\5\3\5\3\5\7\5t\n\5"+
		"\f\5\16\5w\13\5\3\6\7\6z\n\6\f\6\16\6}\13\6\3\6\3\6\6\6\u0081\n\6\r\6"+
		"\16\6\u0082\3\7\6\7\u0086\n\7\r\7\16\7\u0087\3\b\3\b\3\b\3\b\7\b\u008e"+
		"\n\b\f\b\16\b\u0091\13\b\3\b\3\b\3\t\3\t\3\t\3\t\7\t\u0099\n\t\f\t\16"+
		"\t\u009c\13\t\3\t\3\t\3\n\3\n\3\n\3\13\3\13\3\13\3\f\3\f\3\f\3\r\3\r\3"+
		"\r\3\16\3\16\3\16\3\17\3\17\3\17\3\20\3\20\3\20\3\21\3\21\3\22\3\22\3"+
		"\23\3\23\3\24\3\24\3\25\3\25\3\26\3\26\3\27\3\27\3\30\3\30\3\31\3\31\3"+
		"\32\3\32\3\33\3\33\3\34\3\34\3\35\3\35\3\36\3\36\3\36\3\37\3\37\3\37\3"+
		"\37\3 \3 \3 \3!\3!\3!\3!\3\"\3\"\3\"\3\"\3\"\3#\3#\3#\3#\3#\3$\3$\3$\3"+
		"$\3$\3$\3%\3%\3%\3%\3%\3%\3%\3&\3&\7&\u00f6\n&\f&\16&\u00f9\13&\3\'\6"+
		"\'\u00fc\n\'\r\'\16\'\u00fd\3\'\3\'\2\2(\3\3\5\4\7\5\t\6\13\7\r\b\17\t"+
		"\21\n\23\13\25\f\27\r\31\16\33\17\35\20\37\21!\22#\23%\24\'\25)\26+\27"+
		"-\30/\31\61\32\63\33\65\34\67\359\36;\37= ?!A\"C#E$G%I&K\'M(\3\2\30\3"+
		"\2\177\177\3\2bb\5\2C\\aac|\6\2\62;C\\aac|\3\2\62;\3\2))\3\2$$\4\2KKk"+
		"k\4\2HHhh\4\2CCcc\4\2PPpp\4\2FFff\4\2QQqq\4\2TTtt\4\2VVvv\4\2WWww\4\2"+
		"NNnn\4\2GGgg\4\2UUuu\6\2C\\aac|\u4e02\ua001\7\2\62;C\\aac|\u4e02\ua001"+
		"\5\2\13\f\17\17\"\"\2\u010d\2\3\3\2\2\2\2\5\3\2\2\2\2\7\3\2\2\2\2\t\3"+
		"\2\2\2\2\13\3\2\2\2\2\r\3\2\2\2\2\17\3\2\2\2\2\21\3\2\2\2\2\23\3\2\2\2"+
		"\2\25\3\2\2\2\2\27\3\2\2\2\2\31\3\2\2\2\2\33\3\2\2\2\2\35\3\2\2\2\2\37"+
		"\3\2\2\2\2!\3\2\2\2\2#\3\2\2\2\2%\3\2\2\2\2\'\3\2\2\2\2)\3\2\2\2\2+\3"+
		"\2\2\2\2-\3\2\2\2\2/\3\2\2\2\2\61\3\2\2\2\2\63\3\2\2\2\2\65\3\2\2\2\2"+
		"\67\3\2\2\2\29\3\2\2\2\2;\3\2\2\2\2=\3\2\2\2\2?\3\2\2\2\2A\3\2\2\2\2C"+
		"\3\2\2\2\2E\3\2\2\2\2G\3\2\2\2\2I\3\2\2\2\2K\3\2\2\2\2M\3\2\2\2\3O\3\2"+
		"\2\2\5\\\3\2\2\2\7g\3\2\2\2\tp\3\2\2\2\13{\3\2\2\2\r\u0085\3\2\2\2\17"+
		"\u0089\3\2\2\2\21\u0094\3\2\2\2\23\u009f\3\2\2\2\25\u00a2\3\2\2\2\27\u00a5"+
		"\3\2\2\2\31\u00a8\3\2\2\2\33\u00ab\3\2\2\2\35\u00ae\3\2\2\2\37\u00b1\3"+
		"\2\2\2!\u00b4\3\2\2\2#\u00b6\3\2\2\2%\u00b8\3\2\2\2\'\u00ba\3\2\2\2)\u00bc"+
		"\3\2\2\2+\u00be\3\2\2\2-\u00c0\3\2\2\2/\u00c2\3\2\2\2\61\u00c4\3\2\2\2"+
		"\63\u00c6\3\2\2\2\65\u00c8\3\2\2\2\67\u00ca\3\2\2\29\u00cc\3\2\2\2;\u00ce"+
		"\3\2\2\2=\u00d1\3\2\2\2?\u00d5\3\2\2\2A\u00d8\3\2\2\2C\u00dc\3\2\2\2E"+
		"\u00e1\3\2\2\2G\u00e6\3\2\2\2I\u00ec\3\2\2\2K\u00f3\3\2\2\2M\u00fb\3\2"+
		"\2\2OP\7}\2\2PQ\7O\2\2QR\7D\2\2RS\7T\2\2ST\7<\2\2TV\3\2\2\2UW\n\2\2\2"+
		"VU\3\2\2\2WX\3\2\2\2XV\3\2\2\2XY\3\2\2\2YZ\3\2\2\2Z[\7\177\2\2[\4\3\2"+
		"\2\2\\]\7H\2\2]^\7b\2\2^b\3\2\2\2_a\n\3\2\2`_\3\2\2\2ad\3\2\2\2b`\3\2"+
		"\2\2bc\3\2\2\2ce\3\2\2\2db\3\2\2\2ef\7b\2\2f\6\3\2\2\2gk\7b\2\2hj\n\3"+
		"\2\2ih\3\2\2\2jm\3\2\2\2ki\3\2\2\2kl\3\2\2\2ln\3\2\2\2mk\3\2\2\2no\7b"+
		"\2\2o\b\3\2\2\2pq\7B\2\2qu\t\4\2\2rt\t\5\2\2sr\3\2\2\2tw\3\2\2\2us\3\2"+
		"\2\2uv\3\2\2\2v\n\3\2\2\2wu\3\2\2\2xz\t\6\2\2yx\3\2\2\2z}\3\2\2\2{y\3"+
		"\2\2\2{|\3\2\2\2|~\3\2\2\2}{\3\2\2\2~\u0080\7\60\2\2\177\u0081\t\6\2\2"+
		"\u0080\177\3\2\2\2\u0081\u0082\3\2\2\2\u0082\u0080\3\2\2\2\u0082\u0083"+
		"\3\2\2\2\u0083\f\3\2\2\2\u0084\u0086\t\6\2\2\u0085\u0084\3\2\2\2\u0086"+
		"\u0087\3\2\2\2\u0087\u0085\3\2\2\2\u0087\u0088\3\2\2\2\u0088\16\3\2\2"+
		"\2\u0089\u008f\7)\2\2\u008a\u008e\n\7\2\2\u008b\u008c\7)\2\2\u008c\u008e"+
		"\7)\2\2\u008d\u008a\3\2\2\2\u008d\u008b\3\2\2\2\u008e\u0091\3\2\2\2\u008f"+
		"\u008d\3\2\2\2\u008f\u0090\3\2\2\2\u0090\u0092\3\2\2\2\u0091\u008f\3\2"+
		"\2\2\u0092\u0093\7)\2\2\u0093\20\3\2\2\2\u0094\u009a\7$\2\2\u0095\u0099"+
		"\n\b\2\2\u0096\u0097\7$\2\2\u0097\u0099\7$\2\2\u0098\u0095\3\2\2\2\u0098"+
		"\u0096\3\2\2\2\u0099\u009c\3\2\2\2\u009a\u0098\3\2\2\2\u009a\u009b\3\2"+
		"\2\2\u009b\u009d\3\2\2\2\u009c\u009a\3\2\2\2\u009d\u009e\7$\2\2\u009e"+
		"\22\3\2\2\2\u009f\u00a0\7@\2\2\u00a0\u00a1\7?\2\2\u00a1\24\3\2\2\2\u00a2"+
		"\u00a3\7>\2\2\u00a3\u00a4\7?\2\2\u00a4\26\3\2\2\2\u00a5\u00a6\7>\2\2\u00a6"+
		"\u00a7\7@\2\2\u00a7\30\3\2\2\2\u00a8\u00a9\7#\2\2\u00a9\u00aa\7?\2\2\u00aa"+
		"\32\3\2\2\2\u00ab\u00ac\7?\2\2\u00ac\u00ad\7?\2\2\u00ad\34\3\2\2\2\u00ae"+
		"\u00af\7(\2\2\u00af\u00b0\7(\2\2\u00b0\36\3\2\2\2\u00b1\u00b2\7~\2\2\u00b2"+
		"\u00b3\7~\2\2\u00b3 \3\2\2\2\u00b4\u00b5\7?\2\2\u00b5\"\3\2\2\2\u00b6"+
		"\u00b7\7@\2\2\u00b7$\3\2\2\2\u00b8\u00b9\7>\2\2\u00b9&\3\2\2\2\u00ba\u00bb"+
		"\7#\2\2\u00bb(\3\2\2\2\u00bc\u00bd\7-\2\2\u00bd*\3\2\2\2\u00be\u00bf\7"+
		"/\2\2\u00bf,\3\2\2\2\u00c0\u00c1\7,\2\2\u00c1.\3\2\2\2\u00c2\u00c3\7\61"+
		"\2\2\u00c3\60\3\2\2\2\u00c4\u00c5\7`\2\2\u00c5\62\3\2\2\2\u00c6\u00c7"+
		"\7\'\2\2\u00c7\64\3\2\2\2\u00c8\u00c9\7*\2\2\u00c9\66\3\2\2\2\u00ca\u00cb"+
		"\7+\2\2\u00cb8\3\2\2\2\u00cc\u00cd\7.\2\2\u00cd:\3\2\2\2\u00ce\u00cf\t"+
		"\t\2\2\u00cf\u00d0\t\n\2\2\u00d0<\3\2\2\2\u00d1\u00d2\t\13\2\2\u00d2\u00d3"+
		"\t\f\2\2\u00d3\u00d4\t\r\2\2\u00d4>\3\2\2\2\u00d5\u00d6\t\16\2\2\u00d6"+
		"\u00d7\t\17\2\2\u00d7@\3\2\2\2\u00d8\u00d9\t\f\2\2\u00d9\u00da\t\16\2"+
		"\2\u00da\u00db\t\20\2\2\u00dbB\3\2\2\2\u00dc\u00dd\t\f\2\2\u00dd\u00de"+
		"\t\21\2\2\u00de\u00df\t\22\2\2\u00df\u00e0\t\22\2\2\u00e0D\3\2\2\2\u00e1"+
		"\u00e2\t\20\2\2\u00e2\u00e3\t\17\2\2\u00e3\u00e4\t\21\2\2\u00e4\u00e5"+
		"\t\23\2\2\u00e5F\3\2\2\2\u00e6\u00e7\t\n\2\2\u00e7\u00e8\t\13\2\2\u00e8"+
		"\u00e9\t\22\2\2\u00e9\u00ea\t\24\2\2\u00ea\u00eb\t\23\2\2\u00ebH\3\2\2"+
		"\2\u00ec\u00ed\7H\2\2\u00ed\u00ee\7w\2\2\u00ee\u00ef\7p\2\2\u00ef\u00f0"+
		"\7M\2\2\u00f0\u00f1\7g\2\2\u00f1\u00f2\7{\2\2\u00f2J\3\2\2\2\u00f3\u00f7"+
		"\t\25\2\2\u00f4\u00f6\t\26\2\2\u00f5\u00f4\3\2\2\2\u00f6\u00f9\3\2\2\2"+
		"\u00f7\u00f5\3\2\2\2\u00f7\u00f8\3\2\2\2\u00f8L\3\2\2\2\u00f9\u00f7\3"+
		"\2\2\2\u00fa\u00fc\t\27\2\2\u00fb\u00fa\3\2\2\2\u00fc\u00fd\3\2\2\2\u00fd"+
		"\u00fb\3\2\2\2\u00fd\u00fe\3\2\2\2\u00fe\u00ff\3\2\2\2\u00ff\u0100\b\'"+
		"\2\2\u0100N\3\2\2\2\20\2Xbku{\u0082\u0087\u008d\u008f\u0098\u009a\u00f7"+
		"\u00fd\3\b\2\2";
	// Decoded during static initialization, before the block below reads its decision count.
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		// Runs after _ATN is set, because static initializers run in source order; each decision
		// index gets its own empty DFA.
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}
