/*
 * Tests the tree comparator on pairs of formulas that are both parsed by the ANTLR parser
 * singleton. compare builds the two trees and returns the result, and assertOnlyDifference
 * requires exactly one difference with the given path and description. The cases expect each kind
 * of difference at its own $-rooted path, a match between 0 - n and -n only when n is the same,
 * and a summary that reports a child-count difference and then compares the shared leading
 * children.
 */
package kd.epm.eb.expression.parser.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kd.epm.eb.expression.parser.core.AntlrExpressionParser;

import org.junit.Test;

public class ExpressionComparatorTest {

    private static ComparisonResult compare(String expected, String actual) {
        AntlrExpressionParser parser = AntlrExpressionParser.getInstance();
        return new ExpressionComparator().compare(parser.parse(expected), parser.parse(actual));
    }

    private static void assertOnlyDifference(String path, String description, ComparisonResult result) {
        List<ComparisonResult.Difference> differences = result.getDifferences();
        // The summary is the failure message, so a wrong count prints every difference found.
        assertEquals(result.toSummary(), 1, differences.size());
        assertEquals(path, differences.get(0).path);
        assertEquals(description, differences.get(0).description);
    }

    @Test
    public void reportsEachDifferenceAtItsPath() {
        assertTrue(compare("IF({MBR:A} > 0, @Max(1, 2), 'x')", "IF({MBR:A} > 0, @Max(1, 2), 'x')").isMatch());
        assertOnlyDifference("$.right.number", "number value mismatch", compare("1 + 2", "1 + 3"));
        assertOnlyDifference("$.operType", "operator SID mismatch", compare("1 + 2", "1 - 2"));
        assertOnlyDifference("$.children[1].number", "number value mismatch", compare("@Max(1, 2)", "@Max(1, 5)"));
        // An empty argument is expected to show up as a null child, not as a missing one.
        assertOnlyDifference("$.children[1]", "null mismatch", compare("@Foo(1, 2)", "@Foo(1, )"));
        assertOnlyDifference("$.condition", "type mismatch", compare("IF(1, 2)", "IF('1', 2)"));
        assertOnlyDifference("$.funKey", "function key mismatch", compare("@Foo(FunKey=A)", "@Foo(FunKey=B)"));
    }

    @Test
    public void zeroMinusNumberEqualsTheNegativeNumberBothWays() {
        assertTrue(compare("0 - 5", "-5").isMatch());
        assertTrue(compare("-5", "0 - 5").isMatch());
        // Any other left operand or value leaves a binary node against a number, reported as a
        // type mismatch at the root.
        assertOnlyDifference("$", "type mismatch", compare("1 - 5", "-4"));
        assertOnlyDifference("$", "type mismatch", compare("0 - 5", "-6"));
    }

    @Test
    public void countsChildrenAndComparesTheSharedPrefix() {
        ComparisonResult result = compare("@Max(1, 2, 3)", "@Max(1, 3)");
        // Only the first two children are compared, so the third child of the longer call adds no
        // difference of its own.
        assertEquals("MISMATCH (2 differences):\n"
                + "  [$.children] children count mismatch expected=3 actual=2\n"
                + "  [$.children[1].number] number value mismatch expected=2 actual=3\n", result.toSummary());
        assertEquals("MATCH", compare("1", "1").toSummary());
    }
}
