/*
 * Tests which tree the parser bridge returns in each ParserConfig mode and how failures surface.
 * LEGACY_ONLY returns the legacy tree and wraps a ParseException; NEW_ONLY returns the ANTLR tree
 * and tolerates a stray ')' unless RULE_COMPATIBILITY is false; SHADOW returns the legacy tree,
 * runs the ANTLR parser beside it and only logs mismatches or its failures. The mode is static
 * state, so restore resets it after every test.
 */
package kd.epm.eb.expression.parser.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import kd.epm.eb.expression.parser.config.ParserConfig;
import kd.epm.eb.expression.parser.config.ParserMode;
import kd.epm.eb.expression.parser.visitor.BacktickStringExpr;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.BinaryExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.NumberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.parse.ParseException;

import org.junit.After;
import org.junit.Test;

public class ExpressionParserBridgeTest {

    private final ExpressionParserBridge bridge = ExpressionParserBridge.getInstance();

    @After
    public void restore() {
        // Without this the mode and compatibility property set in one test would carry into the
        // next.
        ParserConfig.reset();
        System.clearProperty("RULE_COMPATIBILITY");
    }

    /**
     * Returns the RuntimeException parse throws; fail throws AssertionError, so the return null
     * after it only satisfies the compiler.
     */
    private RuntimeException failure(String formula) {
        try {
            bridge.parse(formula);
        } catch (RuntimeException e) {
            return e;
        }
        fail("no error for " + formula);
        return null;
    }

    @Test
    public void legacyModeReturnsTheLegacyTree() {
        ParserConfig.setMode(ParserMode.LEGACY_ONLY);
        // The legacy parser reads -5 as 0 - 5, hence a binary node.
        assertTrue(bridge.parse("-5") instanceof BinaryExpr);
        RuntimeException e = failure("1 +");
        // A legacy syntax error is rethrown as a RuntimeException naming the formula, with the
        // ParseException kept as its cause.
        assertEquals("Legacy parser failed for: 1 +", e.getMessage());
        assertTrue(e.getCause() instanceof ParseException);
    }

    @Test
    public void newModeReturnsTheAntlrTreeLenientUnlessCompatibilityIsOff() {
        ParserConfig.setMode(ParserMode.NEW_ONLY);
        // The ANTLR tree keeps -5 as one number.
        assertTrue(bridge.parse("-5") instanceof NumberExpr);
        // The extra ')' is tolerated while RULE_COMPATIBILITY is unset.
        assertTrue(bridge.parse("(1+2))") instanceof BinaryExpr);
        System.setProperty("RULE_COMPATIBILITY", "false");
        assertTrue(failure("(1+2))").getMessage().startsWith("Expression syntax error: "));
    }

    @Test
    public void shadowModeReturnsTheLegacyTreeAndOnlyLogs() {
        ParserConfig.setMode(ParserMode.SHADOW);
        final List<String> warnings = new ArrayList<>();
        // Collects every logged message so the test can count shadow warnings.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Handlers on a named Logger are shared by everything logging to it, hence the finally
        // that removes this one.
        Logger logger = Logger.getLogger(ExpressionParserBridge.class.getName());
        logger.addHandler(handler);
        try {
            bridge.parse("{MBR:A} = -5 + {MBR:B}");
            // The legacy 0 - 5 and the ANTLR -5 are expected to compare equal, so nothing is
            // logged.
            assertEquals(0, warnings.size());

            IExpress tree = bridge.parse("`a`");
            // The legacy parser turns `a` into a plain StringExpr, unlike the ANTLR
            // BacktickStringExpr, and the bridge still returns the legacy tree after logging one
            // mismatch.
            assertTrue(tree instanceof StringExpr && !(tree instanceof BacktickStringExpr));
            assertEquals(1, warnings.size());
            assertTrue(warnings.get(0).startsWith("[ExprParser-Shadow] Mismatch detected!"));

            // The legacy parser reads this FunKey as an argument; the ANTLR parser rejects it.
            bridge.parse("@F(FunKey=1.5)");
            // An ANTLR failure is only logged, as the second warning, and parse does not throw.
            assertTrue(warnings.get(1).startsWith("[ExprParser-Shadow] New parser failed for: "));

            // A legacy failure still throws in shadow mode.
            assertTrue(failure("1 +").getMessage().startsWith("Legacy parser failed for: "));
        } finally {
            logger.removeHandler(handler);
        }
    }
}
