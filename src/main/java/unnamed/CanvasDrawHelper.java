/*
 * Forwards nine-patch and glyph drawing to Canvas through a shared INSTANCE, with each call kept
 * out of line by @DoNotInline so that the Canvas APIs it touches are referenced only from this
 * class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CanvasDrawHelper {

    @NotNull
    public static final CanvasDrawHelper INSTANCE = new CanvasDrawHelper();

    @DoNotInline
    public final void drawPatch(@NotNull Canvas canvas, @NotNull NinePatch patch, @NotNull Rect dst, @Nullable Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    @DoNotInline
    public final void drawPatch(@NotNull Canvas canvas, @NotNull NinePatch patch, @NotNull RectF dst, @Nullable Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    /**
     * Draws glyphCount glyphs from glyphIds starting at glyphIdOffset and reads x,y pairs from
     * positions starting at positionOffset. Font and this Canvas overload exist only from API 31.
     */
    @DoNotInline
    public final void drawGlyphs(@NotNull Canvas canvas, @NotNull int[] glyphIds, int glyphIdOffset, @NotNull float[] positions, int positionOffset, int glyphCount, @NotNull Font font, @NotNull Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
