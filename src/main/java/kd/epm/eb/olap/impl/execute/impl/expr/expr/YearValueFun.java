/*
 * Year-value node that stores a function key, a member expression, a year offset and a specified
 * period as text, plus a relation set function. Only the member expression and the relation set
 * are children, in that order; the three string settings are read through getters instead, and an
 * unset child shows up as null in the fixed-size list.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.expr;

import java.util.Arrays;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;

/** Year value of a member. */
public class YearValueFun extends AbstractFun {
    private String functionKey;
    private MdxMemberExpr memberExpr;
    /**
     * Kept as text rather than a number; nothing in this class parses it.
     */
    private String yearoffset;
    private String specifiedperiod;
    private SetFun relationfun;

    public String getFunctionKey() {
        return functionKey;
    }

    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    public MdxMemberExpr getMemberExpr() {
        return memberExpr;
    }

    public void setMemberExpr(MdxMemberExpr memberExpr) {
        this.memberExpr = memberExpr;
    }

    public String getYearoffset() {
        return yearoffset;
    }

    public void setYearoffset(String yearoffset) {
        this.yearoffset = yearoffset;
    }

    public String getSpecifiedperiod() {
        return specifiedperiod;
    }

    public void setSpecifiedperiod(String specifiedperiod) {
        this.specifiedperiod = specifiedperiod;
    }

    public void setRelationfun(SetFun relationfun) {
        this.relationfun = relationfun;
    }

    @Override
    public List<IExpress> getChildren() {
        return Arrays.asList(memberExpr, relationfun);
    }
}
