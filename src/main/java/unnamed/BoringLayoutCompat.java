/*
 * Creates and measures BoringLayout text layouts through one entry point, calling the API 33
 * helpers on newer devices and the legacy helpers below that.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutCompat {
    public static final BoringLayoutCompat INSTANCE = new BoringLayoutCompat();

    /**
     * Negative widths throw IllegalArgumentException before any layout is built. The spacing
     * multiplier 1.0 and extra spacing 0.0 are fixed, and z2 is passed only on the API 33 path.
     */
    public final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, BoringLayout.Metrics metrics, Layout.Alignment alignment, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException("negative width".toString());
        }
        if (i2 < 0) {
            throw new IllegalArgumentException("negative ellipsized width".toString());
        }
        return Build.VERSION.SDK_INT >= 33 ? BoringLayoutApi33.createBoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, z2, truncateAt, i2) : BoringLayoutLegacy.createBoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2);
    }

    /**
     * Devices below API 33 always report false.
     */
    public final boolean usesFallbackLineSpacing(BoringLayout boringLayout) {
        if (Build.VERSION.SDK_INT >= 33) {
            return BoringLayoutApi33.isFallbackLineSpacingEnabled(boringLayout);
        }
        return false;
    }

    /**
     * The metrics come from whichever version-specific isBoring helper matches the running SDK.
     */
    public final BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return Build.VERSION.SDK_INT >= 33 ? BoringLayoutApi33.isBoring(charSequence, textPaint, textDirectionHeuristic) : BoringLayoutLegacy.isBoring(charSequence, textPaint, textDirectionHeuristic);
    }
}
