/*
 * Compose helpers for row layout. rowMeasurePolicy returns the shared defaultRowMeasurePolicy when
 * both arguments equal the defaults. Otherwise it keeps a RowMeasurePolicy in the composer's
 * remembered slot and replaces it when an argument changed. selectLayoutValue chooses
 * left-to-right or right-to-left layout math for the same four inputs.
 */
package unnamed;

public abstract class RowLayoutKt {
    public static final MeasurePolicy defaultRowMeasurePolicy = new RowMeasurePolicy(
            Arrangement.INSTANCE.defaultHorizontal(), Alignment.Companion.defaultVertical());

    public static final long selectLayoutValue(boolean isRtl, int offsetPlusResult, int totalWidth, int resultWith, int extraSpaceFilled) {
        // Both branches take the arguments in the same order; only isRtl chooses between
        // LayoutMath and RtlLayoutMath.DEFAULT.
        return !isRtl
                ? LayoutMath.compute(offsetPlusResult, resultWith, totalWidth, extraSpaceFilled)
                : RtlLayoutMath.DEFAULT.compute(offsetPlusResult, resultWith, totalWidth, extraSpaceFilled);
    }

    public static final MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.IntBias verticalAlignment, Composer composer, int $changed) {
        if (ComposeTracing.isTracing()) {
            ComposeTracing.startTrace(-837807694, $changed, -1,
                    "androidx.compose.foundation.layout.rowMeasurePolicy (Row.kt:121)");
        }
        // The group must be closed by endGroup on both branches, so the branches only assign
        // policy and share one exit.
        composer.startGroup(-1828509997);
        MeasurePolicy policy;
        if (Intrinsics.areEqual(horizontalArrangement, Arrangement.INSTANCE.defaultHorizontal())
                && Intrinsics.areEqual(verticalAlignment, Alignment.Companion.defaultVertical())) {
            policy = defaultRowMeasurePolicy;
        } else {
            // recreate the policy when either argument changed
            boolean invalid = (($changed & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || ($changed & 6) == 4)
                    | (($changed & 0x70 ^ 0x30) > 32 && composer.changed(verticalAlignment) || ($changed & 0x30) == 32);
            Object remembered = composer.getRemembered();
            // Empty marks the first composition at this slot, when nothing has been remembered
            // yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
                composer.setRemembered(remembered);
            }
            policy = (RowMeasurePolicy) remembered;
        }
        composer.endGroup();
        if (ComposeTracing.isTracing()) {
            ComposeTracing.endTrace();
        }
        return policy;
    }
}
