/*
 * Describes padding by width and height and hands SpacingConfig's default, both sizes and a list
 * of integers to SpecBase. Equality and hashing look only at width and height, so two specs built
 * with different lists compare equal. The static block builds two nine-element lists: zeros, the
 * default list, and pattern, which repeats 2, 1, 0 three times.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingSpec extends SpecBase {

	public final int width;
	public final int height;

	public static final List<Integer> zeros;

	public static final List<Integer> pattern;

	public static final Companion Companion = new Companion(null);

	public /* synthetic */ PaddingSpec(int width, int height, List zerosToAdd, int mask$iv, DefaultConstructorMarker marker) {
		// Mask value 4 marks the list as omitted; for example, mask 4 ignores zerosToAdd and
		// passes zeros instead.
		this(width, height, (mask$iv & 4) != 0 ? PaddingSpec.zeros : zerosToAdd);
	}

	public PaddingSpec(int width, int height, List zerosToAdd) {
		super(
				SpacingConfig.Companion.getDefault(),
				width,
				height,
				zerosToAdd);
		// The null check follows super(...), so SpecBase's constructor has already seen the list
		// when a null is rejected.
		Intrinsics.checkNotNullParameter(zerosToAdd, "zerosToAdd");
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof PaddingSpec) {
			PaddingSpec paddingSpec = (PaddingSpec) other;
			if (width == paddingSpec.width && height == paddingSpec.height) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Example: width 3 and height 4 give 3 * 31 + 4 = 97.
		int result = this.width;
		result = result * 31 + this.height;
		return result;
	}

	public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	static {
		Integer[] patternValues = new Integer[9];
		Integer[] zeroValues = new Integer[9];
		Integer zero = 0;
		zeroValues[0] = zero;
		zeroValues[1] = zero;
		Integer zeroAt2 = zeroValues[2] = zero;
		zeroValues[3] = zero;
		zeroValues[4] = zero;
		Integer zeroAt5 = zeroValues[5] = zero;
		zeroValues[6] = zero;
		zeroValues[7] = zero;
		Integer zeroAt8 = zeroValues[8] = zero;
		zeros = CollectionsKt.listOf(zeroValues);
		Integer two = 2;
		Integer one = 1;
		patternValues[0] = two;
		patternValues[1] = one;
		patternValues[2] = zeroAt2;
		patternValues[3] = two;
		patternValues[4] = one;
		patternValues[5] = zeroAt5;
		patternValues[6] = two;
		patternValues[7] = one;
		patternValues[8] = zeroAt8;
		pattern = CollectionsKt.listOf(patternValues);
	}
}
