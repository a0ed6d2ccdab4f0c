package unnamed;

import android.content.ComponentName;

/**
 * The usage-access screen of the settings app on Amazon devices, which don't answer Android's
 * usage-access action. No file names that screen's component, so none is given: on Amazon devices
 * the usage-access intent resolves to nothing and the permission reads as not available.
 */
public final class AmazonUsageAccess {
    private AmazonUsageAccess() {
    }

    public static ComponentName getComponent() {
        return null;
    }
}
