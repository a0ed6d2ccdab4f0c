/*
 * Static wrappers over the platform BoringLayout API for single-line text. isBoring measures text
 * and returns metrics, or null when the text does not qualify. createBoringLayout builds a layout
 * from such metrics through BoringLayoutCompat, and isFallbackLineSpacingEnabled reads that
 * setting back. DoNotInline keeps each platform call in its own method rather than inlined into
 * callers.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLayoutUtils {

    public static final TextLayoutUtils INSTANCE = new TextLayoutUtils();

    @JvmStatic
    @DoNotInline
    @NotNull
    public static final BoringLayout createBoringLayout(
            @NotNull CharSequence charSequence,
            @NotNull TextPaint textPaint,
            int width,
            @NotNull Layout.Alignment alignment,
            float spacingMultiplier,
            float spacingAddition,
            @NotNull BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean useFallbackLineSpacing,
            @Nullable TextUtils.TruncateAt truncateAt,
            int ellipsizedWidth
    ) {
        // The arguments are reordered to match BoringLayoutCompat.create: truncateAt and
        // ellipsizedWidth come before useFallbackLineSpacing, which moves to the end.
        return BoringLayoutCompat.create(
                charSequence,
                textPaint,
                width,
                alignment,
                spacingMultiplier,
                spacingAddition,
                metrics,
                includePadding,
                truncateAt,
                ellipsizedWidth,
                useFallbackLineSpacing
        );
    }

    @JvmStatic
    @DoNotInline
    @Nullable
    public static final BoringLayout.Metrics isBoring(
            @NotNull CharSequence charSequence,
            @NotNull TextPaint textPaint,
            @NotNull TextDirectionHeuristic textDirectionHeuristic
    ) {
        // Passes true for fallback line spacing and a null Metrics, so the platform allocates a
        // fresh one; it returns null when the text does not qualify.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    @JvmStatic
    @DoNotInline
    public static final boolean isFallbackLineSpacingEnabled(@NotNull BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }
}
