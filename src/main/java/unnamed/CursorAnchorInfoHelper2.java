/*
 * Adds the bounds of each text line that shows inside the inner text field to a CursorAnchorInfo
 * builder, then returns that same builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CursorAnchorInfoHelper2 {

    @NotNull
    public static final CursorAnchorInfoHelper2 INSTANCE = new CursorAnchorInfoHelper2();

    @JvmStatic
    @DoNotInline
    @NotNull
    public static final CursorAnchorInfo.Builder addVisibleLineBounds(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayoutResult textLayoutResult, @NotNull LayoutRect innerTextFieldBounds) {
        // An empty field rectangle adds no lines.
        if (!innerTextFieldBounds.isEmpty()) {
            int lineForVerticalPosition = textLayoutResult.getLineForVerticalPosition(innerTextFieldBounds.getTop());
            int lineForVerticalPosition2 = textLayoutResult.getLineForVerticalPosition(innerTextFieldBounds.getBottom());
            if (lineForVerticalPosition <= lineForVerticalPosition2) {
                // The loop breaks on the bottom line before incrementing, so it stops exactly
                // there. If the top line lies past the bottom line, nothing is added.
                while (true) {
                    builder.addVisibleLineBounds(textLayoutResult.getLineLeft(lineForVerticalPosition), textLayoutResult.getLineTop(lineForVerticalPosition), textLayoutResult.getLineRight(lineForVerticalPosition), textLayoutResult.getLineBottom(lineForVerticalPosition));
                    if (lineForVerticalPosition == lineForVerticalPosition2) {
                        break;
                    }
                    lineForVerticalPosition++;
                }
            }
        }
        return builder;
    }
}
