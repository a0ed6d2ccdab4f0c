/*
 * Adds line bounds to a CursorAnchorInfo.Builder for each line index in an inclusive range taken
 * from the layout result, then returns the same builder for chaining.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CursorAnchorInfoHelper3 {
    public static final CursorAnchorInfoHelper3 INSTANCE = new CursorAnchorInfoHelper3();

    @JvmStatic
    @DoNotInline
    @NotNull
    public static final CursorAnchorInfo.Builder fillVisibleLines(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayoutResult textLayoutResult, @NotNull TextRange textRange) {
        int lineForOffset;
        int lineForOffset2;
        // Nothing is added when textRange.q() is true or when the first index is above the second.
        if (!textRange.q() && (lineForOffset = textLayoutResult.r(textRange.l())) <= (lineForOffset2 = textLayoutResult.r(textRange.e()))) {
            while (true) {
                builder.addVisibleLineBounds(textLayoutResult.s(lineForOffset), textLayoutResult.v(lineForOffset), textLayoutResult.t(lineForOffset), textLayoutResult.m(lineForOffset));
                // The check comes after the add so the last line is included: indices 2 to 4 add
                // three lines.
                if (lineForOffset == lineForOffset2) {
                    break;
                }
                lineForOffset++;
            }
        }
        return builder;
    }
}
