/*
 * Turns a rule formula string into an IExpress tree in four steps: trim it, map full-width
 * characters and curly quotes to ASCII, run the generated ANTLR lexer and parser with an error
 * collector, and convert the parse tree with IExpressConvertVisitor. Any collected syntax error
 * becomes a RuntimeException, and the lenient path reads that message to add or drop one closing
 * parenthesis per retry. If parsing fails and the whole text is wrapped in one quote type that
 * also appears unescaped inside, the text is parsed once more without the outer pair. Each parse
 * builds its own lexer, parser and collector.
 */
package kd.epm.eb.expression.parser.core;

import kd.epm.eb.expression.parser.generated.EpmExpressionLexer;
import kd.epm.eb.expression.parser.generated.EpmExpressionParser;
import kd.epm.eb.expression.parser.visitor.IExpressConvertVisitor;
import kd.epm.eb.olap.impl.execute.face.IExpress;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.IntStream;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * 基于 ANTLR4 的规则表达式解析器。
 */
public class AntlrExpressionParser {

    /**
     * The shared instance has no fields, because every parse creates its own lexer, parser and
     * listener.
     */
    private static final AntlrExpressionParser INSTANCE = new AntlrExpressionParser();

    private AntlrExpressionParser() {
    }

    public static AntlrExpressionParser getInstance() {
        return INSTANCE;
    }

    /**
     * 解析规则表达式字符串，返回 IExpress 表达式树。
     * <p>
     * 解析流程：
     * 1. 输入校验：非空检查
     * 2. 全角归一化：全角字符 → 半角字符
     * 3. 引号剥离 + 重试：解析失败时剥离外层引号后重试
     * 4. ANTLR 解析：词法分析 → 语法分析
     * 5. visitor 转换：parse tree → IExpress 表达式树
     *
     * @param formulaString 规则公式字符串，不能为 null 或空
     * @return 解析后的 IExpress 表达式树
     */
    public IExpress parse(String formulaString) {
        // Strict mode leaves parenthesis errors unrepaired, but the outer-quote retry below still
        // applies.
        return parse(formulaString, false);
    }

    /**
     * @param formulaString 规则公式字符串
     * @param lenient       宽松模式：当表达式括号不匹配时自动修复后重试
     * @return 解析后的 IExpress 表达式树
     */
    public IExpress parse(String formulaString, boolean lenient) {
        if (formulaString == null || formulaString.trim().isEmpty()) {
            throw new RuntimeException("Expression string is null or empty");
        }

        // Normalization runs once here, so the first attempt and the quote-stripped retry both see
        // the converted text.
        String normalized = toHalfWidth(formulaString.trim());

        try {
            return lenient ? parseWithParenTolerance(normalized) : parseInternal(normalized);
        } catch (RuntimeException originalException) {
            // 回退策略：剥离外层引号后重试
            String unwrapped = tryUnwrapOuterQuotes(normalized);
            // Null means the text is not wrapped in quotes that also occur inside. For example,
            // "a"+"b" with outer double quotes yields a"+"b for the second try.
            if (unwrapped != null) {
                try {
                    return lenient ? parseWithParenTolerance(unwrapped) : parseInternal(unwrapped);
                } catch (RuntimeException retryException) {
                    // 剥离引号后仍然失败，抛出原始异常
                }
            }
            // Even when the quote-stripped retry also fails, the caller gets the first attempt's
            // error, which describes the input as given.
            throw originalException;
        }
    }

    /**
     * 宽松模式解析：自动处理括号不匹配问题。
     * <p>
     * 支持两个方向的容错：
     * 1. 多余右括号（"extraneous input" 含 `)` 或 "no viable alternative"）：从尾部逐个剥离 `)` 重试
     * 2. 缺失右括号（`'<EOF>'` 处报错或 "missing ')'"）：统计括号平衡，自动补齐 `)` 后重试
     * <p>
     * 限制：⚠️ 此方法只修复括号不匹配，其他语法错误仍然抛异常
     */
    private IExpress parseWithParenTolerance(String input) {
        // Holds the error from the unmodified input, and every failing exit throws this one rather
        // than the error from a repaired variant.
        RuntimeException firstException = null;
        String current = input;

        // 最多重试 10 次
        for (int attempt = 0; attempt <= 10; attempt++) {
            try {
                return parseInternal(current);
            } catch (RuntimeException e) {
                if (firstException == null) {
                    firstException = e;
                }

                String msg = e.getMessage();
                // Without a message the error cannot be classified, so repair stops.
                if (msg == null) {
                    break;
                }

                boolean shouldRetry = false;

                // 尝试1：移除尾部多余的 `)`
                if ((msg.contains("extraneous input") && msg.contains(")"))
                        || msg.contains("no viable alternative")) {
                    // A ')' is dropped only when closers outnumber openers and the trimmed text
                    // ends with one. For example, "(1+2))" has imbalance -1 and becomes "(1+2)".
                    // If the count is not negative, the missing-paren repair below may still
                    // apply.
                    int imbalance = countParenImbalance(current);
                    if (imbalance < 0) {
                        // 去掉尾部的 ) 再试
                        String trimmed = current.trim();
                        if (trimmed.endsWith(")")) {
                            current = trimmed.substring(0, trimmed.length() - 1);
                            shouldRetry = true;
                        }
                    }
                }

                // 尝试2：补齐缺失的 `)` —— 在 <EOF> 处报错且括号平衡为正
                if (!shouldRetry
                        && (msg.contains("'<EOF>'") || msg.contains("missing ')'"))) {
                    // One ')' is appended per attempt while openers remain unclosed. For example,
                    // "SUM((1+2" has imbalance 2, so it needs two passes, each of which must again
                    // report the error at EOF.
                    int imbalance = countParenImbalance(current);
                    if (imbalance > 0) {
                        current = current + ")";
                        shouldRetry = true;
                    }
                }

                // Any other error, or a parenthesis error whose counts rule out the matching
                // repair, ends retrying.
                if (!shouldRetry) {
                    break;
                }
            }
        }

        // Reached after a break, or when the final attempt also fails.
        throw firstException;
    }

    /**
     * 统计括号平衡度：count('(') - count(')') 的差值。
     * 正数表示多余 `(`，负数表示多余 `)`。
     * 排除括号在字符串和反引号标识符内部的情况。
     */
    private static int countParenImbalance(String input) {
        // Parentheses inside quotes or backticks are not counted. For example, "f('(')" counts
        // only the call's own pair and returns 0.
        int depth = 0;
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        boolean inBacktick = false;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            if (inSingleQuote) {
                if (c == '\'') {
                    // Two adjacent quote characters inside a quoted run form an escaped quote, so
                    // the second is skipped and the run continues. The double-quote branch below
                    // follows the same rule.
                    if (i + 1 < input.length() && input.charAt(i + 1) == '\'') {
                        i++;
                    } else {
                        inSingleQuote = false;
                    }
                }
            } else if (inDoubleQuote) {
                if (c == '"') {
                    if (i + 1 < input.length() && input.charAt(i + 1) == '"') {
                        i++;
                    } else {
                        inDoubleQuote = false;
                    }
                }
            } else if (inBacktick) {
                // Backtick runs have no escape form, so the next backtick always closes one.
                if (c == '`') {
                    inBacktick = false;
                }
            } else {
                switch (c) {
                    case '\'':
                        inSingleQuote = true;
                        break;
                    case '"':
                        inDoubleQuote = true;
                        break;
                    case '`':
                        inBacktick = true;
                        break;
                    case '(':
                        depth++;
                        break;
                    case ')':
                        depth--;
                        break;
                    default:
                        break;
                }
            }
        }

        // An unterminated quote or backtick leaves the rest of the input uncounted.
        return depth;
    }

    /**
     * 内部解析方法
     */
    private IExpress parseInternal(String normalized) {
        // Fresh lexer, token stream and parser objects per call keep parses independent of one
        // another.
        CharStream input = CharStreams.fromString(normalized);
        EpmExpressionLexer lexer = new EpmExpressionLexer(input);
        CommonTokenStream tokens = new CommonTokenStream(lexer);
        EpmExpressionParser parser = new EpmExpressionParser(tokens);

        ErrorCollector errorCollector = new ErrorCollector();
        // Removing the default listeners stops console output. The collector is the only way
        // errors are detected, because the parser recovers and still returns a tree when the input
        // is invalid.
        lexer.removeErrorListeners();
        parser.removeErrorListeners();
        lexer.addErrorListener(errorCollector);
        parser.addErrorListener(errorCollector);

        EpmExpressionParser.CompilationUnitContext tree = parser.compilationUnit();

        if (errorCollector.hasErrors()) {
            // The message holds each error as "line L:C" followed by ANTLR's text. The lenient
            // loop searches this text for phrases such as "missing ')'" or "'<EOF>'".
            throw new RuntimeException("Expression syntax error: " + errorCollector.getErrors());
        }

        // The visitor runs only on a tree that produced no lexer or parser errors.
        IExpressConvertVisitor visitor = new IExpressConvertVisitor();
        return visitor.visit(tree);
    }

    /**
     * 错误收集器：收集解析过程中的语法错误，错误信息包含行号列号和 token 信息。
     */
    private static class ErrorCollector extends BaseErrorListener {

        private final StringBuilder errors = new StringBuilder();

        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol,
                                int line, int charPositionInLine,
                                String msg, RecognitionException e) {
            // Errors are joined with "; " in the order they are reported.
            if (errors.length() > 0) {
                errors.append("; ");
            }
            errors.append("line ").append(line).append(":").append(charPositionInLine)
                  .append(" ").append(msg);

            // 附加 Unicode 码位信息（词法错误时可用）
            if (msg != null && msg.startsWith("token recognition error")
                    && recognizer instanceof Lexer) {
                try {
                    Lexer lexer = (Lexer) recognizer;
                    if (lexer.getInputStream() != null) {
                        int nextChar = lexer.getInputStream().LA(1);
                        if (nextChar != IntStream.EOF) {
                            errors.append(" [U+").append(Integer.toHexString(nextChar).toUpperCase()).append("]");
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * True after any reported error, because each report appends text.
         */
        public boolean hasErrors() {
            return errors.length() > 0;
        }

        public String getErrors() {
            return errors.toString();
        }
    }

    /**
     * 全角字符转半角字符，并将非标准引号归一化为 ASCII 引号。
     */
    private static String toHalfWidth(String input) {
        if (input == null) {
            return null;
        }

        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // U+3000 becomes a plain space.
            if (chars[i] == '\u3000') {               // 全角空格 0x3000
                chars[i] = ' ';                       // 半角空格
            } else if (chars[i] > '\uff00' && chars[i] < '\uff5f') {
                // Characters U+FF01 to U+FF5E shift down by 65248 onto ASCII '!' to '~'. For
                // example, full-width '(' at U+FF08 becomes U+0028, '('.
                chars[i] -= 65248;
            } else {
                // 非标准引号字符统一转换为 ASCII 单引号或双引号，避免词法/语法识别异常
                char normalizedQuote = normalizeUnicodeQuote(chars[i]);
                // Characters that normalizeUnicodeQuote does not list come back unchanged, so only
                // the listed quote forms are replaced.
                if (normalizedQuote != chars[i]) {
                    chars[i] = normalizedQuote;
                }
            }
        }
        return new String(chars);
    }

    /**
     * 非标准引号字符归一化（例如弯引号）→ ASCII 单引号 ' 或双引号 "
     */
    private static char normalizeUnicodeQuote(char c) {
        // Because this runs before lexing, text wrapped in curly single quotes lexes as an
        // ordinary single-quoted string.
        switch (c) {
            case '\u2018':   // U+2018 LEFT SINGLE QUOTATION MARK
            case '\u2019':   // U+2019 RIGHT SINGLE QUOTATION MARK
            case '\u201a':   // U+201A SINGLE LOW-9 QUOTATION MARK
            case '\u201b':   // U+201B SINGLE HIGH-REVERSED-9 QUOTATION MARK
            case '\u02b9':   // U+02B9 MODIFIER LETTER PRIME
            case '\u02bc':   // U+02BC MODIFIER LETTER APOSTROPHE
            case '\u055a':   // U+055A ARMENIAN APOSTROPHE
                return '\'';
            case '\u201c':   // U+201C LEFT DOUBLE QUOTATION MARK
            case '\u201d':   // U+201D RIGHT DOUBLE QUOTATION MARK
            case '\u201e':   // U+201E DOUBLE LOW-9 QUOTATION MARK
            case '\u201f':   // U+201F DOUBLE HIGH-REVERSED-9 QUOTATION MARK
                return '"';
            default:
                return c;
        }
    }

    /**
     * 尝试剥离外层引号。当整个表达式首尾是同一种引号（单引号或双引号），
     * 且内部还含有未转义的同类引号时，返回剥离外层引号后的内容；否则返回 null。
     * <p>
     * 例如 "'2'+'3'" → "2'+'3"
     * 而 "'1 + 2'" 内部不含未转义引号，返回 null
     */
    private static String tryUnwrapOuterQuotes(String input) {
        // Fewer than two characters cannot hold an opening and a closing quote.
        if (input == null || input.length() < 2) {
            return null;
        }
        char first = input.charAt(0);
        char last = input.charAt(input.length() - 1);
        // Both ends must be the same quote type, so text such as 'x" is left alone.
        if ((first == '\'' && last == '\'') || (first == '"' && last == '"')) {
            String inner = input.substring(1, input.length() - 1);
            // 内部存在未转义的同类引号时才剥离
            if (containsUnescapedQuote(inner, first)) {
                return inner;
            }
        }
        return null;
    }

    /**
     * 检查字符串内部是否还包含未转义的同类型引号。
     * 合法形式：'' 或 "" 表示转义引号。
     */
    private static boolean containsUnescapedQuote(String s, char quote) {
        // Scans left to right and consumes doubled pairs. For example, a''b returns false, a'b
        // returns true, and a'''b returns true because its third quote is unpaired.
        int i = 0;
        while (i < s.length()) {
            if (s.charAt(i) == quote) {
                if (i + 1 < s.length() && s.charAt(i + 1) == quote) {
                    i += 2; // 跳过转义的引号
                } else {
                    return true; // 找到未转义的同类型引号
                }
            } else {
                i++;
            }
        }
        return false;
    }
}
