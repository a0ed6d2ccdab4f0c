package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightScope {
	Modifier weight(Modifier $this$weight, float weight, boolean fill);

	Modifier align(Modifier $this$align, Alignments.Axis alignment);

	/**
	 * Bridge for calls with default arguments: bit 2 of {@code $mask} makes {@code fill} default to true.
	 */
	static Modifier weight$default(WeightScope it, Modifier $this$weight, float weight, boolean fill, int $mask,
																 Object $handler) {
		// A non-null handler marks a super call with defaults, which this bridge refuses.
		if ($handler != null) {
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: weight");

		} else {
			// Bit 2 set means the caller omitted fill, so it becomes true; otherwise the passed
			// value is kept.
			return it.weight($this$weight, weight, ($mask & 2) != 0 ? true : fill);
		}
	}
}
