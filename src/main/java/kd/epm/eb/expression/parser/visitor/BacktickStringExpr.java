/*
 * Gives backtick-quoted strings their own StringExpr subtype, so code can tell them apart by type.
 */
package kd.epm.eb.expression.parser.visitor;

import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;

/** String written between backticks. */
public class BacktickStringExpr extends StringExpr {
    public BacktickStringExpr(String name) {
        super(name);
    }
}
