/*
 * Generic node that ExprParse builds for @-prefixed calls, holding the function name, a key kept
 * in the inherited funKey, and raw params. getChildren builds a fresh IExpress list on each call,
 * so edits to the returned list never reach params.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Function kept by name and key, with its raw params (its children). */
public class OtherFun extends AbstractFun {
    private String functionName;
    private List<Object> params;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    // The function key is the funKey that ExpressionComparator compares.
    public String getFunctionKey() {
        return getFunKey();
    }

    public void setFunctionKey(String functionKey) {
        setFunKey(functionKey);
    }

    public void setParams(List<Object> params) {
        this.params = params;
    }

    @Override
    public List<IExpress> getChildren() {
        if (params == null) {
            return Collections.emptyList();
        }
        // Each param is cast to IExpress, so a param of any other type throws ClassCastException
        // here, while null entries pass through as null.
        List<IExpress> children = new ArrayList<>();
        for (Object param : params) {
            children.add((IExpress) param);
        }
        return children;
    }
}
