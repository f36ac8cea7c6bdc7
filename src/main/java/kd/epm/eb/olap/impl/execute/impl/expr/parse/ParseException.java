/*
 * Checked exception for formula syntax errors; Parse2RPN's messages end with "at position N".
 */
package kd.epm.eb.olap.impl.execute.impl.expr.parse;

/** Syntax error found by the legacy formula parser. */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
