/*
 * Converts between dp, px and sp using one density supplied by the implementer, with sp handled
 * through the inherited spToDp and dpToSp; packed sizes are converted width and height separately.
 */
package unnamed;

public interface DensityConverter extends TextScaling {
    float getDensity();

    default float dpToPx(float dpValue) {
        return getDensity() * dpValue;
    }

    default float pxToDp(float pxValue) {
        return Dp.fromRaw(pxValue / getDensity());
    }

    default float toPx(long value) {
        // Any packed value whose unit type is not Sp is rejected before conversion.
        if (!UnitType.isSame(UnitValues.getType(value), UnitType.Companion.getSp())) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        return dpToPx(spToDp(value));
    }

    default int roundToPx(float value) {
        float dpToPx = dpToPx(value);
        // An infinite product maps to Integer.MAX_VALUE; otherwise it rounds half up, so with
        // density 2.0 a value of 1.3 dp gives 2.6 px and returns 3.
        return Float.isInfinite(dpToPx) ? Integer.MAX_VALUE : Math.round(dpToPx);
    }

    default float intPxToDp(int pxValue) {
        return Dp.fromRaw(pxValue / getDensity());
    }

    default long intPxToSp(int pxValue) {
        return dpToSp(intPxToDp(pxValue));
    }

    default long pxToSp(float pxValue) {
        return dpToSp(pxToDp(pxValue));
    }

    // 9205357640488583168L is the packed form of an unspecified size
    default long toSize(long value) {
        return value != 9205357640488583168L ? Sizes.of(dpToPx(PackedDpSize.width(value)), dpToPx(PackedDpSize.height(value))) : PackedSize.Companion.getUnspecified();
    }

    default long toDpSize(long value) {
        return value != 9205357640488583168L ? DpSizes.of(pxToDp(PackedSize.width(value)), pxToDp(PackedSize.height(value))) : PackedDpSize.Companion.getUnspecified();
    }
}
