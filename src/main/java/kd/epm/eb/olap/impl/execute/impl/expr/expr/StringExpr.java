/*
 * Immutable text leaf; Parse2RPN builds it for quoted strings and backtick names with their
 * delimiters cut off, and for bare identifiers as written.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** String literal or bare identifier. */
public class StringExpr implements IExpress {
    private final String name;

    public StringExpr(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
