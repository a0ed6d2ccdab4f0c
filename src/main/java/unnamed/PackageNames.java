package unnamed;

import java.util.Locale;

/**
 * Package names in the one form under which their settings are kept.
 */
public final class PackageNames {
    private PackageNames() {
    }

    public static String normalize(String packageName) {
        return packageName.trim().toLowerCase(Locale.ROOT);
    }
}
