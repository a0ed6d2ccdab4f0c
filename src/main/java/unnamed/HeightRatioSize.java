/*
 * Sizes a dimension as a fixed fraction of a rectangle's height. Two instances are equal when
 * their ratios compare equal with ==.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightRatioSize implements RectSize {
    public final float ratio;

    public HeightRatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float measure(RectF bounds) {
        // Example: a ratio of 0.25 with bounds 40 tall gives 10.
        return this.ratio * bounds.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightRatioSize)) {
            return false;
        }
        HeightRatioSize heightRatioSize = (HeightRatioSize) obj;
        return this.ratio == heightRatioSize.ratio;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus Float.hashCode(ratio).
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
