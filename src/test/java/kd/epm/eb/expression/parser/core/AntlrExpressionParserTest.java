/*
 * Checks the ANTLR parser singleton on four things: full-width and curly character normalisation,
 * retrying a quoted formula without its outer quotes, the text of its error messages, and lenient
 * repair of parentheses. Trees are compared by parsing a reference formula with the one-argument
 * parse and the candidate with the chosen flag, then requiring the comparator summary "MATCH".
 * Errors are read from the RuntimeException that parse throws.
 */
package kd.epm.eb.expression.parser.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kd.epm.eb.expression.parser.bridge.ExpressionComparator;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MaxFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;

import org.junit.Test;

public class AntlrExpressionParserTest {

    private final AntlrExpressionParser parser = AntlrExpressionParser.getInstance();

    /**
     * Only the candidate formula gets the lenient flag, so the expected tree never depends on
     * repair.
     */
    private void assertSameTree(String expected, String actual, boolean lenient) {
        String summary = new ExpressionComparator()
                .compare(parser.parse(expected), parser.parse(actual, lenient)).toSummary();
        assertEquals("MATCH", summary);
    }

    /**
     * Returns the message of the RuntimeException that parse throws. If nothing is thrown, fail
     * ends the test, so the null return is never reached.
     */
    private String error(String formula, boolean lenient) {
        try {
            parser.parse(formula, lenient);
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        fail("no error for " + formula);
        return null;
    }

    @Test
    public void normalisesFullWidthAndCurlyQuotes() {
        // The full-width brackets and plus sign must give the same tree as their ASCII forms.
        assertSameTree("(1+2)*3", "\uFF081\uFF0B2\uFF09*3", false);
        assertEquals("abc", ((StringExpr) parser.parse("\u2018abc\u2019")).getName());
        assertEquals("x", ((StringExpr) parser.parse("\u201Cx\u201D")).getName());
    }

    @Test
    public void retriesWithoutOuterQuotes() {
        // As written, the inner quotes split the text into separate string tokens, so the first
        // parse fails. The retry on the unwrapped text succeeds and yields a MaxFun.
        IExpress max = parser.parse("'@Max('a', 1)'");
        assertTrue(max instanceof MaxFun);
        // When the unwrapped text fails too, the error is the one for the text as given.
        assertTrue(error("'a'b'", false).contains("line 1:4 token recognition error"));
    }

    @Test
    public void reportsSyntaxLexerAndBlankInputErrors() {
        // Column 3 is the end of the input, where the right operand is missing.
        assertTrue(error("1 +", false).startsWith("Expression syntax error: line 1:3 "));
        assertTrue(error("1 # 2", false).contains("token recognition error at: '#' [U+23]"));
        assertEquals("Expression string is null or empty", error("  ", false));
        assertEquals("Expression string is null or empty", error(null, false));
    }

    @Test
    public void lenientModeRepairsParentheses() {
        assertTrue(error("(1+2))", false).contains("extraneous input ')'"));
        // In lenient mode the surplus ')' is dropped, and the result matches the balanced formula.
        assertSameTree("(1+2)", "(1+2))", true);
        assertTrue(error("(1+2", false).contains("missing ')'"));
        // Two unclosed '(' are still repaired into a tree that matches (1+2).
        assertSameTree("(1+2)", "((1+2", true);
        // Other syntax errors are not repaired, and the first error is reported.
        assertTrue(error("(1+)", true).startsWith("Expression syntax error: line 1:3 "));
    }
}
