/*
 * Checks whether a Paint can draw a string as a glyph by forwarding to Paint.hasGlyph through the
 * Api23Impl holder.
 */
package unnamed;

import android.graphics.Paint;

import androidx.annotation.DoNotInline;

public abstract class TypefaceCompat {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String string) {
        return Api23Impl.hasGlyph(paint, string);
    }

    public abstract static class Api23Impl {
        @DoNotInline
        public static boolean hasGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }
}
