/*
 * Given a packed range and another range, returns the first range adjusted as if other's span had
 * been deleted. The endpoints are read through TextRanges and rebuilt with TextRangeBuilder.of.
 * Despite their names, newWidth holds the start and newHeight the end.
 */
package unnamed;

public abstract class SizeMathKt {
	public static final long excludeIntersection(long $this$excludeIntersection, long other) {
		int newWidth = TextRanges.getStart($this$excludeIntersection);
		int newHeight = TextRanges.getEnd($this$excludeIntersection);
		// For disjoint ranges: one that ends at or before other's start keeps both ends, and one
		// lying after other shifts left by other's length. For example, 10..15 minus 2..5 gives
		// 7..12.
		if (!TextRanges.intersects(other, $this$excludeIntersection)) {
			if (newHeight <= TextRanges.getStart(other)) {
				return TextRangeBuilder.of(newWidth, newHeight);
			} else {
				newWidth -= TextRanges.getLength(other);
				int otherRight = TextRanges.getLength(other);
				newHeight -= otherRight;

				return TextRangeBuilder.of(newWidth, newHeight);
			}
		} else {
			// For overlapping ranges: if this range is covered by other, it collapses to other's
			// start. If it covers other, its end shrinks by other's length, so 0..10 minus 3..5
			// gives 0..8. If the overlap is at its end, the end is cut to other's start. If its
			// start lies inside other, 4..10 minus 2..6 gives 2..6.
			if (TextRanges.contains(other, $this$excludeIntersection)) {
				newHeight = TextRanges.getStart(other);
				newWidth = TextRanges.getStart(other);
			} else if (TextRanges.contains($this$excludeIntersection, other)) {
				int otherLength = TextRanges.getLength(other);
				newHeight -= otherLength;
			} else if (!TextRanges.containsOffset(other, newWidth)) {
				newHeight = TextRanges.getStart(other);
			} else {
				newWidth = TextRanges.getStart(other);
				int otherBottom = TextRanges.getLength(other);
				newHeight -= otherBottom;
			}

			return TextRangeBuilder.of(newWidth, newHeight);
		}
	}
}
