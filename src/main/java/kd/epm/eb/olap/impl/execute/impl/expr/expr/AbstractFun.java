/*
 * Shared base for function nodes. Every function can carry a funKey and a dimNumber, both set
 * after construction and null until then. Subclasses override getChildren to list their operands,
 * and the default here suits functions with none.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Collections;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Base of the built-in functions. */
public abstract class AbstractFun implements IExpress {
    /**
     * OtherFun reads and writes its function key through this field.
     */
    private String funKey;
    private String dimNumber;

    public String getFunKey() {
        return funKey;
    }

    public void setFunKey(String funKey) {
        this.funKey = funKey;
    }

    public String getDimNumber() {
        return dimNumber;
    }

    public void setDimNumber(String dimNumber) {
        this.dimNumber = dimNumber;
    }

    /** The operand expressions in a fixed order, unset ones as null. */
    public List<IExpress> getChildren() {
        return Collections.emptyList();
    }
}
