/*
 * Checks how parsed '@' function calls are turned into IExpress objects, and which child slot each
 * argument lands in. Hierarchy, aggregate, year-value, date, attribute, string and financial
 * functions are covered, along with the OtherFun fallback. Each test parses a formula through the
 * parser singleton and inspects the resulting nodes. The helpers cast to AbstractFun or
 * MdxMemberExpr, so a node of the wrong kind fails the test with a ClassCastException rather than
 * an assertion.
 */
package kd.epm.eb.expression.parser.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kd.epm.eb.expression.parser.core.AntlrExpressionParser;
import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AbstractFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AttributeValueExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ChildrenFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MaxFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MdxMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.OtherFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.ParentFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SingleMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.SumFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.YearValueFun;

import org.junit.Test;

public class IExpressConvertVisitorTest {

    private static IExpress parse(String formula) {
        return AntlrExpressionParser.getInstance().parse(formula);
    }

    /**
     * Works only when the node is an AbstractFun; any other node throws ClassCastException here.
     */
    private static List<IExpress> children(IExpress fun) {
        return ((AbstractFun) fun).getChildren();
    }

    private static String name(IExpress member) {
        return ((MdxMemberExpr) member).getName();
    }

    @Test
    public void hierarchyFunctionsTakeDimensionMemberAndSet() {
        // The first argument is kept as the dimension number. The {MBR:A} member becomes a
        // SingleMemberExpr in child slot 0.
        ParentFun parent = (ParentFun) parse("@Parent(Account, {MBR:A})");
        assertEquals("Account", parent.getDimNumber());
        assertTrue(children(parent).get(0) instanceof SingleMemberExpr);
        assertEquals("A", name(children(parent).get(0)));

        // The F`Parent` set reference becomes a nested ParentFun. It keeps the backticked text as
        // its key and inherits the outer dimension "Account".
        ChildrenFun set = (ChildrenFun) parse("@Children(Account, F`Parent`)");
        ParentFun inner = (ParentFun) children(set).get(0);
        assertEquals("F`Parent`", inner.getFunKey());
        assertEquals("Account", inner.getDimNumber());

        // With three arguments on Account, the second is the dataset and the third the member.
        List<IExpress> member = children(parse("@Member(Account, DS1, {MBR:A})"));
        // Slot 1 holds the member, and slot 2 stays null because no value fills it in this form.
        assertTrue(member.get(1) instanceof MdxMemberExpr);
        assertEquals("A", name(member.get(1)));
        assertNull(member.get(2));
        // With only two arguments, DS1 lands in slot 2 as a StringExpr, so slot placement depends
        // on the argument count.
        assertEquals("DS1", ((StringExpr) children(parse("@Member(Account, DS1)")).get(2)).getName());
    }

    @Test
    public void funKeyWrittenAsMemberReferenceIsTheInnerName() {
        // A FunKey written as a {MBR:...} reference is unwrapped to the name inside it.
        assertEquals("F`Parent`", ((ParentFun) parse("@Parent(FunKey={MBR:F`Parent`}, Account, {MBR:A})")).getFunKey());
    }

    @Test
    public void yearValueReparsesItsRelationString() {
        // The quoted offset and period are kept as plain strings without quotes. The relation
        // string 'F`Children`' is parsed again into a ChildrenFun at child slot 1.
        YearValueFun fun = (YearValueFun) parse("@YearValue(FunKey=K, {MBR:A}, '-1', 'P12', 'F`Children`')");
        assertEquals("K", fun.getFunctionKey());
        assertEquals("A", fun.getMemberExpr().getName());
        assertEquals("-1", fun.getYearoffset());
        assertEquals("P12", fun.getSpecifiedperiod());
        assertEquals("F`Children`", ((ChildrenFun) fun.getChildren().get(1)).getFunKey());
    }

    @Test
    public void aggregateAndMathFunctionsKeepTheirArguments() {
        // The aggregate keeps its backticked key. The member sits at slot 0 and the set reference,
        // parsed into a ChildrenFun, at slot 1.
        SumFun sum = (SumFun) parse("@SumRange(FunKey=F`Sum1`, {MBR:A}, F`Children`)");
        assertEquals("F`Sum1`", sum.getFunKey());
        assertEquals("A", name(sum.getChildren().get(0)));
        assertEquals("F`Children`", ((ChildrenFun) sum.getChildren().get(1)).getFunKey());

        // An empty argument between commas keeps its position as a null child, so @Max(1, , 3)
        // still has three children.
        MaxFun max = (MaxFun) parse("@Max(1, , 3)");
        assertEquals(3, max.getChildren().size());
        assertNull(max.getChildren().get(1));
    }

    @Test
    public void roundAndUnknownNamesStayOtherFun() {
        // Both a known name without its own class (Round) and an unknown name (Foo) fall back to
        // OtherFun, keeping the name exactly as written.
        for (String name : new String[] {"Round", "Foo"}) {
            OtherFun fun = (OtherFun) parse("@" + name + "(1.5)");
            assertEquals(name, fun.getFunctionName());
            assertEquals("1.5", fun.getChildren().get(0).toString());
        }
        // Empty parentheses give an empty child list, not a single null slot.
        assertEquals(0, ((OtherFun) parse("@Foo()")).getChildren().size());
    }

    @Test
    public void dateAttributeStringAndFinancialFunctionsPlaceTheirOperands() throws Exception {
        // Under FunKey=Period, the backtick-quoted `Jan` becomes a SingleMemberExpr named Jan.
        IExpress date = children(parse("@Date(FunKey=Period, `Jan`)")).get(0);
        assertTrue(date instanceof SingleMemberExpr);
        assertEquals("Jan", name(date));

        List<IExpress> attribute = children(parse("@Attribute(Entity, F`Children`, 'Color', 'Red')"));
        assertTrue(attribute.get(0) instanceof ChildrenFun);
        assertTrue(attribute.get(1) instanceof AttributeValueExpr);
        // The attribute name has no getter, so it is read by reflection. It is stored wrapped in
        // backticks, not in the single quotes it was written with.
        java.lang.reflect.Field attributeField = AttributeValueExpr.class.getDeclaredField("attribute");
        attributeField.setAccessible(true);
        assertEquals("`Color`", attributeField.get(attribute.get(1)));

        // Concat uses fixed slots: the member goes to slot 1 and the string literal to slot 5.
        List<IExpress> concat = children(parse("@Concat({MBR:A}, 'x')"));
        assertEquals("A", name(concat.get(1)));
        assertEquals("x", ((StringExpr) concat.get(5)).getName());

        // IRR puts the member in slot 0 and the rate in slot 1. Slot 2 stays null when that
        // operand is omitted.
        List<IExpress> irr = children(parse("@IRR({MBR:A}, 0.1)"));
        assertEquals("A", name(irr.get(0)));
        assertEquals("0.1", irr.get(1).toString());
        assertNull(irr.get(2));
    }
}
