/*
 * Tests how ParserConfig picks a parser mode: while none has been set it reads RULE_PARSER_DEFAULT
 * on each query, and once setMode or reset has run that property no longer matters.
 */
package kd.epm.eb.expression.parser.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserConfigTest {

    // Surefire gives each test class its own JVM, so no mode has been set here yet.
    @Test
    public void parameterChoosesTheModeUntilOneIsSet() {
        System.setProperty("RULE_PARSER_DEFAULT", "3");
        assertTrue(ParserConfig.isShadow());
        System.setProperty("RULE_PARSER_DEFAULT", "2");
        assertTrue(ParserConfig.isNewOnly());
        System.setProperty("RULE_PARSER_DEFAULT", "4");
        assertTrue(ParserConfig.isLegacyOnly());
        System.setProperty("RULE_PARSER_DEFAULT", "shadow");
        // A non-numeric value such as the word shadow gives LEGACY_ONLY.
        assertEquals(ParserMode.LEGACY_ONLY, ParserConfig.getMode());

        System.setProperty("RULE_PARSER_DEFAULT", "3");
        ParserConfig.setMode(ParserMode.NEW_ONLY);
        assertEquals(ParserMode.NEW_ONLY, ParserConfig.getMode());
        ParserConfig.setMode(null);
        // Setting null gives LEGACY_ONLY, not the SHADOW that the property value 3 would choose.
        assertEquals(ParserMode.LEGACY_ONLY, ParserConfig.getMode());
        ParserConfig.setMode(ParserMode.SHADOW);
        ParserConfig.reset();
        // reset also gives LEGACY_ONLY while the property still holds 3.
        assertEquals(ParserMode.LEGACY_ONLY, ParserConfig.getMode());
        // Cleared so the property cannot reach later code in this JVM.
        System.clearProperty("RULE_PARSER_DEFAULT");
    }
}
