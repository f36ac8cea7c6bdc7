/*
 * Checks the older parsing path, in which Parse2RPN tokenises a formula and ExprParse builds an
 * IExpress tree from those tokens. Each built tree must match what the ANTLR parser produces for
 * an equivalent written-out formula. Malformed formulas must raise ParseException with a non-empty
 * message.
 */
package kd.epm.eb.olap.impl.execute.impl.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kd.epm.eb.expression.parser.bridge.ExpressionComparator;
import kd.epm.eb.expression.parser.core.AntlrExpressionParser;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.BinaryExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IfExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.OtherFun;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.Parse2RPN;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.ParseException;

import org.junit.Test;

public class ExprParseTest {

    /**
     * parse() must run before getTokens(); ExprParse then builds the tree from that token list.
     */
    private static IExpress legacy(String formula) throws ParseException {
        Parse2RPN parse2RPN = new Parse2RPN(formula);
        parse2RPN.parse();
        return new ExprParse(parse2RPN.getTokens()).parse();
    }

    // The ANTLR parser builds the same tree for the written-out form.
    private static void assertTree(String writtenOut, IExpress legacyTree) {
        IExpress expected = AntlrExpressionParser.getInstance().parse(writtenOut);
        assertEquals("MATCH", new ExpressionComparator().compare(expected, legacyTree).toSummary());
    }

    @Test
    public void ordersOperatorsAndBuildsLeaves() throws ParseException {
        // In the written-out form, unary minus becomes 0 - x and ^ groups to the right (2^(3^2)).
        // A variable percentage x% becomes x / 100 while the literal 5% stays. FunKey={MBR:K}
        // reduces to K, and the doubled quote stays escaped.
        IExpress tree = legacy("-{MBR:A} * 2 + 5% - x% + -2^3^2 - @Foo(FunKey={MBR:K}, 'it''s', , F`X`)");
        assertTree("(0 - {MBR:A}) * 2 + 5% - x / 100 + (0 - 2^(3^2)) - @Foo(FunKey=K, 'it''s', , F`X`)", tree);
        // The last subtraction is the root, so its right operand is the @Foo call. F`X` ends up as
        // an OtherFun named X at slot 2, after the string and the empty argument.
        OtherFun foo = (OtherFun) ((BinaryExpr) tree).getRight();
        assertEquals("Foo", foo.getFunctionName());
        assertEquals("X", ((OtherFun) foo.getChildren().get(2)).getFunctionName());
    }

    @Test
    public void buildsIfAndOrNotAndRules() throws ParseException {
        String formula = "IF(NOT {MBR:A} >= 1 && AND(a, b) || OR(c, !d), , 'x')";
        IfExpr ifExpr = (IfExpr) legacy(formula);
        // The empty second IF argument leaves the left branch null.
        assertNull(ifExpr.getLeft());
        assertTree(formula, ifExpr);
        // '=' binds more loosely than '>', so the comparison is grouped first.
        assertTree("{MBR:A} = ({MBR:B} > 1)", legacy("{MBR:A} = {MBR:B} > 1"));
        // Lower-case 'if' is accepted as IF.
        assertTree("IF(c, 1)", legacy("if(c, 1)"));
    }

    @Test
    public void rejectsMalformedFormulas() {
        // Each formula must throw ParseException; any other exception type fails the test. The
        // cases cover empty input, a missing operand, unbalanced brackets and braces, an
        // unterminated string, an unknown character, adjacent operands and wrong argument counts.
        for (String formula : new String[] {"", "1 +", "* 2", "(1", "1)", "'abc", "1 # 2", "1 2", ", 1",
                "@Max(1 2)", "AND(a)", "IF(a, b, c, d)", "{MBR:A"}) {
            try {
                legacy(formula);
                fail("accepted: " + formula);
            } catch (ParseException e) {
                assertTrue(e.getMessage(), e.getMessage().length() > 0);
            }
        }
    }
}
