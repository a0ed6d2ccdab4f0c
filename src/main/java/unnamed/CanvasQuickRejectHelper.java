package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

/**
 * Thin wrappers around Canvas.quickReject. Each returns true when the shape lies completely
 * outside the current clip, so drawing it can be skipped.
 */
public final class CanvasQuickRejectHelper {

    public static final CanvasQuickRejectHelper INSTANCE = new CanvasQuickRejectHelper();

    /**
     * Kept from being inlined, so the single-argument overloads, which lack the EdgeType
     * parameter, are only referenced when these methods actually run.
     */
    @DoNotInline
    public final boolean quickRejectPath(@NotNull Canvas canvas, @NotNull Path path) {
        return canvas.quickReject(path);
    }

    @DoNotInline
    public final boolean quickRejectRect(@NotNull Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    @DoNotInline
    public final boolean quickRejectRectF(@NotNull Canvas canvas, @NotNull RectF rect) {
        return canvas.quickReject(rect);
    }
}
