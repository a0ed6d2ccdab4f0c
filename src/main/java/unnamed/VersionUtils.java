package unnamed;

import android.os.Build;

/**
 * Checks on the Android version the app runs on.
 */
public abstract class VersionUtils {

    /**
     * True when the device runs the given API level or a later one.
     */
    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
