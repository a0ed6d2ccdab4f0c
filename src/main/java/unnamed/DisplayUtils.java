package unnamed;

import android.content.res.Resources;

/**
 * Sizes on the screen.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The pixels of the given density-independent pixels on this device's display. */
    public static float toPixels(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
