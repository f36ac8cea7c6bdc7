/*
 * Walks two IExpress trees side by side and records every place where they disagree in a
 * ComparisonResult, rather than stopping at the first one. compare starts at the root path "$".
 * compareNode handles nulls and the class check, then hands off to a per-type method, which
 * compares that node's own fields and calls compareNode again for each child with a longer path
 * such as "$.left.children[1]". Each compare builds a fresh result, so nothing is kept between
 * calls.
 */
package kd.epm.eb.expression.parser.bridge;

import java.util.List;
import java.util.Objects;

import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.AbstractFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.BinaryExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.IfExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MdxMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.NumberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.WordExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.YearValueFun;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AbstractOper;

/**
 * IExpress 递归对比器
 *
 */
public class ExpressionComparator {

	public ComparisonResult compare(IExpress expected, IExpress actual) {
		ComparisonResult result = new ComparisonResult();
		compareNode(expected, actual, "$", result);
		return result;
	}

	private void compareNode(IExpress expected, IExpress actual, String path, ComparisonResult result) {
		if (expected == null && actual == null) {
			return;
		}

		// When exactly one side is null there is nothing to descend into, so the class name of the
		// present side is recorded against "null".
		if (expected == null || actual == null) {
			result.addDifference(path, "null mismatch",
					expected == null ? "null" : expected.getClass().getSimpleName(),
					actual == null ? "null" : actual.getClass().getSimpleName());
			return;
		}

		// Exact class equality is required, so a subclass and its parent count as different types.
		// The only exception is the zero-minus-number form, which is checked in both directions
		// because either side may hold the BinaryExpr.
		if (!expected.getClass().equals(actual.getClass())) {
			if (isZeroMinusNumberEquivalent(expected, actual)
					|| isZeroMinusNumberEquivalent(actual, expected)) {
				return;
			}
			result.addDifference(path, "type mismatch",
					expected.getClass().getSimpleName(), actual.getClass().getSimpleName());
			return;
		}

		// 类型分发
		if (expected instanceof YearValueFun) {
			// Only the first matching branch runs, so this order decides which comparison applies
			// to a class that is an instance of several listed types. A class matching none of
			// them records nothing.
			compareYearValueFun((YearValueFun) expected, (YearValueFun) actual, path, result);
		} else if (expected instanceof BinaryExpr) {
			compareBinaryExpr((BinaryExpr) expected, (BinaryExpr) actual, path, result);
		} else if (expected instanceof IfExpr) {
			compareIfExpr((IfExpr) expected, (IfExpr) actual, path, result);
		} else if (expected instanceof NumberExpr) {
			compareNumberExpr((NumberExpr) expected, (NumberExpr) actual, path, result);
		} else if (expected instanceof StringExpr) {
			compareStringExpr((StringExpr) expected, (StringExpr) actual, path, result);
		} else if (expected instanceof WordExpr) {
			compareWordExpr((WordExpr) expected, (WordExpr) actual, path, result);
		} else if (expected instanceof MdxMemberExpr) {
			compareMdxMemberExpr((MdxMemberExpr) expected, (MdxMemberExpr) actual, path, result);
		} else if (expected instanceof AbstractFun) {
			compareAbstractFun((AbstractFun) expected, (AbstractFun) actual, path, result);
		}
	}

	/**
	 * Returns true when one side is a BinaryExpr with operator SID 12, a zero left NumberExpr and
	 * a positive right NumberExpr N, and the other side is a NumberExpr holding -N. For 0 and 5
	 * against -5, the sum -5 + 5 is 0, so it matches. Against -4 the sum is 1, so it does not.
	 */
	private boolean isZeroMinusNumberEquivalent(IExpress binaryExprSide, IExpress numberExprSide) {
		if (!(binaryExprSide instanceof BinaryExpr)) {
			return false;
		}
		if (!(numberExprSide instanceof NumberExpr)) {
			return false;
		}
		BinaryExpr binary = (BinaryExpr) binaryExprSide;
		NumberExpr number = (NumberExpr) numberExprSide;
		// 0 - N 对比 -N（运算符 SID 12）
		AbstractOper oper = binary.getOperType();
		if (oper == null || oper.getSID() != 12) {
			return false;
		}
		// left must be 0
		if (!(binary.getLeft() instanceof NumberExpr)) {
			return false;
		}
		NumberExpr leftNum = (NumberExpr) binary.getLeft();
		if (leftNum.getNumber() == null || leftNum.getNumber().doubleValue() != 0) {
			return false;
		}
		// right must be positive N
		if (!(binary.getRight() instanceof NumberExpr)) {
			return false;
		}
		NumberExpr rightNum = (NumberExpr) binary.getRight();
		if (rightNum.getNumber() == null) {
			return false;
		}
		double rightValue = rightNum.getNumber().doubleValue();
		// A zero or negative right operand never matches, so 0 and 0 against a NumberExpr of 0 is
		// still reported as a type mismatch.
		if (rightValue <= 0) {
			return false;
		}
		// number side: -N
		double numberValue;
		if (number.getNumber() == null) {
			// A missing number counts as 0, so the sum below equals rightValue. The small
			// tolerance, rather than exact equality, absorbs rounding from the double conversions.
			numberValue = 0;
		} else {
			numberValue = number.getNumber().doubleValue();
		}
		return Math.abs(numberValue + rightValue) < 1e-10;
	}

	private void compareBinaryExpr(BinaryExpr expected, BinaryExpr actual,
								   String path, ComparisonResult result) {
		AbstractOper expectedOper = expected.getOperType();
		AbstractOper actualOper = actual.getOperType();

		// Two null operators are accepted silently, and one null operator records an operator null
		// mismatch. Two present operators are compared only by SID, not by their text.
		if (expectedOper != null || actualOper != null) {
			if (expectedOper != null && actualOper != null) {
				if (expectedOper.getSID() != actualOper.getSID()) {
					result.addDifference(path + ".operType", "operator SID mismatch",
							String.valueOf(expectedOper.getSID()) + "(" + expectedOper.getOper() + ")",
							String.valueOf(actualOper.getSID()) + "(" + actualOper.getOper() + ")");
				}
			} else {
				result.addDifference(path + ".operType", "operator null mismatch",
						expectedOper == null ? "null" : expectedOper.getOper(),
						actualOper == null ? "null" : actualOper.getOper());
			}
		}

		// Operands are still walked after an operator mismatch, so one call can report differences
		// at the operator and in both subtrees.
		compareNode(expected.getLeft(), actual.getLeft(), path + ".left", result);
		compareNode(expected.getRight(), actual.getRight(), path + ".right", result);
	}

	private void compareIfExpr(IfExpr expected, IfExpr actual,
							   String path, ComparisonResult result) {
		compareNode(expected.getCondition(), actual.getCondition(), path + ".condition", result);
		compareNode(expected.getLeft(), actual.getLeft(), path + ".left", result);
		compareNode(expected.getRight(), actual.getRight(), path + ".right", result);
	}

	private void compareNumberExpr(NumberExpr expected, NumberExpr actual,
								   String path, ComparisonResult result) {
		// Numbers are compared by the text of NumberExpr.toString, not numerically, so equality
		// follows that formatting. A null number is rendered as "null" on either side.
		String expectedStr = expected.getNumber() == null ? "null"
				: expected.toString();
		String actualStr = actual.getNumber() == null ? "null" : actual.toString();
		if (!Objects.equals(expectedStr, actualStr)) {
			result.addDifference(path + ".number", "number value mismatch",
					expectedStr, actualStr);
		}
	}

	private void compareStringExpr(StringExpr expected, StringExpr actual,
								   String path, ComparisonResult result) {
		// Objects.equals treats two null names as equal, and String.valueOf writes a null name
		// into the record as "null".
		if (!Objects.equals(expected.getName(), actual.getName())) {
			result.addDifference(path + ".name", "string value mismatch",
					String.valueOf(expected.getName()), String.valueOf(actual.getName()));
		}
	}

	private void compareWordExpr(WordExpr expected, WordExpr actual,
								 String path, ComparisonResult result) {
		if (!Objects.equals(expected.getName(), actual.getName())) {
			result.addDifference(path + ".name", "word value mismatch",
					String.valueOf(expected.getName()), String.valueOf(actual.getName()));
		}
	}

	private void compareMdxMemberExpr(MdxMemberExpr expected, MdxMemberExpr actual,
									  String path, ComparisonResult result) {
		if (!Objects.equals(expected.getName(), actual.getName())) {
			result.addDifference(path + ".name", "mdx member name mismatch",
					String.valueOf(expected.getName()), String.valueOf(actual.getName()));
		}
	}

	private void compareYearValueFun(YearValueFun expected, YearValueFun actual,
									 String path, ComparisonResult result) {
		// The function key, yearoffset and specifiedperiod are compared with equals, and the
		// member expression is walked as a subtree in between. All four can therefore report in
		// one pass.
		if (!Objects.equals(expected.getFunctionKey(), actual.getFunctionKey())) {
			result.addDifference(path + ".functionKey", "YearValue function key mismatch",
					String.valueOf(expected.getFunctionKey()), String.valueOf(actual.getFunctionKey()));
		}
		compareNode(expected.getMemberExpr(), actual.getMemberExpr(),
				path + ".memberExpr", result);
		if (!Objects.equals(expected.getYearoffset(), actual.getYearoffset())) {
			result.addDifference(path + ".yearoffset", "YearValue yearoffset mismatch",
					String.valueOf(expected.getYearoffset()), String.valueOf(actual.getYearoffset()));
		}
		if (!Objects.equals(expected.getSpecifiedperiod(), actual.getSpecifiedperiod())) {
			result.addDifference(path + ".specifiedperiod", "YearValue specifiedperiod mismatch",
					String.valueOf(expected.getSpecifiedperiod()), String.valueOf(actual.getSpecifiedperiod()));
		}
	}

	private void compareAbstractFun(AbstractFun expected, AbstractFun actual,
									String path, ComparisonResult result) {
		if (!Objects.equals(expected.getFunKey(), actual.getFunKey())) {
			result.addDifference(path + ".funKey", "function key mismatch",
					String.valueOf(expected.getFunKey()), String.valueOf(actual.getFunKey()));
		}

		List<IExpress> expectedChildren = expected.getChildren();
		List<IExpress> actualChildren = actual.getChildren();
		// A null child list counts as size 0, so a null list against an empty list gives no count
		// difference.
		int expectedSize = expectedChildren == null ? 0 : expectedChildren.size();
		int actualSize = actualChildren == null ? 0 : actualChildren.size();

		if (expectedSize != actualSize) {
			result.addDifference(path + ".children", "children count mismatch",
					String.valueOf(expectedSize), String.valueOf(actualSize));
		}

		// If either list is null there are no pairs to walk. A null list against a non-empty one
		// has already been reported as a count mismatch.
		if (expectedChildren == null || actualChildren == null) {
			return;
		}

		// Only positions present on both sides are walked. For 3 expected and 2 actual children,
		// indexes 0 and 1 are compared, and the extra child shows up only in the count difference.
		int minSize = Math.min(expectedSize, actualSize);
		for (int i = 0; i < minSize; i++) {
			compareNode(expectedChildren.get(i), actualChildren.get(i),
					path + ".children[" + i + "]", result);
		}
	}
}
