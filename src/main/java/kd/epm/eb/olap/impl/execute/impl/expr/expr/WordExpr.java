/*
 * Immutable leaf for null, true and false; Parse2RPN keeps the spelling as typed, so True stays
 * True, and also plants "true" before every NOT.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Word literal (null, true, false), spelling kept. */
public class WordExpr implements IExpress {
    private final String name;

    public WordExpr(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
