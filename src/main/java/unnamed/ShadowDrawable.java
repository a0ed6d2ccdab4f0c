/*
 * Drawable base with static size helpers that add (1 minus cos 45 degrees) times f2 when z is
 * true.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * For example, f 4, f2 10 and z true give 6 plus about 2.93, so about 8.93.
     */
    public static float scaledWithShadow(float f, float f2, boolean z) {
        if (z) {
            return (float) ((f * 1.5f) + ((1.0d - COS_45) * f2));
        }
        return f * 1.5f;
    }

    public static float offsetWithShadow(float f, float f2, boolean z) {
        return z ? (float) (f + ((1.0d - COS_45) * f2)) : f;
    }
}
