/*
 * Turns an internal-format formula string into an IExpress tree through one shared entry point,
 * picking the legacy pipeline, the ANTLR parser, or both on each call. In shadow mode callers
 * always receive the legacy tree. The ANTLR tree is only compared against it and logged.
 */
package kd.epm.eb.expression.parser.bridge;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kd.epm.eb.common.utils.param.BgParamUtils;
import kd.epm.eb.expression.parser.config.ParserConfig;
import kd.epm.eb.expression.parser.core.AntlrExpressionParser;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.ExprParse;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.Parse2RPN;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.ParseException;

/**
 * 双解析器桥接入口
 *         <p>
 *         根据 ParserConfig 配置选择解析器模式:
 *         - NEW_ONLY: 仅用 ANTLR 新解析器
 *         - SHADOW: 两个都跑，对比结果，返回旧解析器结果
 *         - 其他: 仅用旧解析器
 *         <p>
 *         外部调用方只需 ExpressionParserBridge.getInstance().parse(formula) 即可
 */
public class ExpressionParserBridge {

	private static final Logger logger = Logger.getLogger(ExpressionParserBridge.class.getName());

	/**
	 * Created eagerly when the class loads; the constructor reuses the ANTLR parser's own shared
	 * instance.
	 */
	private static final ExpressionParserBridge INSTANCE = new ExpressionParserBridge();

	private final AntlrExpressionParser antlrParser;
	private final ExpressionComparator comparator;

	private ExpressionParserBridge() {
		this.antlrParser = AntlrExpressionParser.getInstance();
		this.comparator = new ExpressionComparator();
	}

	public static ExpressionParserBridge getInstance() {
		return INSTANCE;
	}

	/**
	 * 解析表达式（根据配置选择模式）
	 *
	 * @param formulaString 内部格式表达式字符串
	 * @return IExpress 根节点
	 */
	public IExpress parse(String formulaString) {
		// The mode is read on every call, so a configuration change applies to the next parse
		// without rebuilding the bridge.
		switch (ParserConfig.getMode()) {
			case NEW_ONLY:
				return parseNew(formulaString);
			case SHADOW:
				return parseShadow(formulaString);
			default:
				return parseLegacy(formulaString);
		}
	}

	/**
	 * 仅使用旧解析器
	 */
	private IExpress parseLegacy(String formulaString) {
		try {
			// Parsing runs in two stages: Parse2RPN turns the string into a token list, then
			// ExprParse builds the tree from it. A ParseException from either stage is rethrown
			// unchecked with the formula attached.
			Parse2RPN parse2RPN = new Parse2RPN(formulaString);
			parse2RPN.parse();
			List<Object> tokens = parse2RPN.getTokens();
			ExprParse exprParse = new ExprParse(tokens);
			return exprParse.parse();
		} catch (ParseException e) {
			throw new RuntimeException("Legacy parser failed for: " + formulaString, e);
		}
	}

	/**
	 * 仅使用新 ANTLR 解析器
	 */
	private IExpress parseNew(String formulaString) {
		// Reads the RULE_COMPATIBILITY parameter, passing true as the second argument, and hands
		// the result to the ANTLR parser.
		boolean ruleCompatibility = BgParamUtils.loadBooleanParam("RULE_COMPATIBILITY", true);
		return antlrParser.parse(formulaString, ruleCompatibility);
	}

	private IExpress parseNew(String formulaString, boolean ruleCompatibility) {
		return antlrParser.parse(formulaString, ruleCompatibility);
	}

	/**
	 * 影子模式：跑两个解析器，返回旧解析器结果，记录对比差异
	 */
	private IExpress parseShadow(String formulaString) {
		// 先用旧解析器
		IExpress legacyResult = parseLegacy(formulaString);

		// 再用新解析器，对比结果
		try {
			// Shadow runs always pass true instead of reading the parameter. A legacy failure has
			// already ended the call before this point, and any exception from the ANTLR side is
			// caught and logged below.
			IExpress newResult = parseNew(formulaString, true);
			// The legacy tree is the expected side, so summaries read expected as legacy and
			// actual as ANTLR.
			ComparisonResult comparison = comparator.compare(legacyResult, newResult);
			if (!comparison.isMatch()) {
				logger.warning("[ExprParser-Shadow] Mismatch detected!\n"
						+ "  Expression: " + truncate(formulaString, 200) + "\n"
						+ "  " + comparison.toSummary());
			}
		} catch (Exception e) {
			logger.log(Level.WARNING,
					"[ExprParser-Shadow] New parser failed for: " + truncate(formulaString, 200), e);
		}

		return legacyResult;
	}

	/**
	 * 截断长字符串用于日志
	 */
	private String truncate(String s, int maxLen) {
		if (s == null) {
			return "null";
		}
		// For a 250-character formula, the log gets the first 200 characters followed by "...".
		return s.length() <= maxLen ? s : s.substring(0, maxLen) + "...";
	}
}
