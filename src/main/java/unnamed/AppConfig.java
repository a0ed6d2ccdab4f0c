package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * How this build of the app was made: a pre-release build (a debuggable one) takes the updates of
 * pre-release builds.
 */
public final class AppConfig {
    public final boolean isPreRelease;
    /** The app's page in the store, {product_package} standing for the package's name. */
    public final String storeUrlTemplate = "https://play.google.com/store/apps/details?id={product_package}";

    public AppConfig(boolean isPreRelease) {
        this.isPreRelease = isPreRelease;
    }

    public static AppConfig getInstance() {
        return new AppConfig((AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
