/*
 * Literal node that keeps the written text and parses it again on every getNumber call, so
 * toString returns exactly what was written.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.math.BigDecimal;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Number literal, kept as written; a trailing % divides by 100. */
public class NumberExpr implements IExpress {
    private final String text;

    public NumberExpr(String text) {
        this.text = text;
    }

    public BigDecimal getNumber() {
        if (text == null) {
            return null;
        }
        // For "12.5%" the sign is stripped, 12.5 is parsed, and the point moves two places left to
        // give 0.125.
        boolean percent = text.endsWith("%");
        try {
            BigDecimal number = new BigDecimal(percent ? text.substring(0, text.length() - 1) : text);
            return percent ? number.movePointLeft(2) : number;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
