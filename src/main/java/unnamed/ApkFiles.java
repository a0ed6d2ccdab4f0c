package unnamed;

import java.util.Locale;

/**
 * Tells application packages apart.
 */
public final class ApkFiles {
    private ApkFiles() {
    }

    /** A threat in an installed application or in an .apk file. */
    public static boolean isApk(Threat threat) {
        return threat.getPackageName() != null || threat.getPath().toLowerCase(Locale.ROOT).endsWith(".apk");
    }
}
