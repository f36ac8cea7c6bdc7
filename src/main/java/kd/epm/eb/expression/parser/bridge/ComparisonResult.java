/*
 * Collects the differences found when two IExpress trees are compared; an empty list means a
 * match, and toSummary turns the list into one block of text for logging.
 */
package kd.epm.eb.expression.parser.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * IExpress 对比结果
 *
 */
public class ComparisonResult {

	private final List<Difference> differences = new ArrayList<>();

	public boolean isMatch() {
		return differences.isEmpty();
	}

	/**
	 * Returns the internal list itself, not a copy, so anything added through it also changes
	 * isMatch and toSummary.
	 */
	public List<Difference> getDifferences() {
		return differences;
	}

	public void addDifference(String path, String description, String expected, String actual) {
		differences.add(new Difference(path, description, expected, actual));
	}

	public String toSummary() {
		if (isMatch()) {
			return "MATCH";
		}
		StringBuilder sb = new StringBuilder();
		// Writes one header line, then one line per difference, for example "MISMATCH (1
		// differences):" followed by "  [$.left.number] number value mismatch expected=1
		// actual=2".
		sb.append("MISMATCH (").append(differences.size()).append(" differences):\n");
		for (Difference d : differences) {
			sb.append("  [").append(d.path).append("] ").append(d.description);
			sb.append(" expected=").append(d.expected);
			sb.append(" actual=").append(d.actual).append("\n");
		}
		return sb.toString();
	}

	/**
	 * 单个差异记录
	 */
	public static class Difference {
		public final String path;
		public final String description;
		public final String expected;
		public final String actual;

		public Difference(String path, String description, String expected, String actual) {
			this.path = path;
			this.description = description;
			this.expected = expected;
			this.actual = actual;
		}

		@Override
		public String toString() {
			return "[" + path + "] " + description + ": expected=" + expected + ", actual=" + actual;
		}
	}
}
