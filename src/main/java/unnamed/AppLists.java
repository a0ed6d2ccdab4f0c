package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Selections of the installed apps' records (InstalledAppsManager). */
public final class AppLists {
    private AppLists() {
    }

    public static List toList(Collection apps) {
        return new ArrayList<>(apps);
    }

    /** The apps of the permission category. */
    public static List withPermission(Collection apps, int category) {
        List<ApplicationInfo2> found = new ArrayList<>();
        for (ApplicationInfo2 app : (Collection<ApplicationInfo2>) apps) {
            if (app.matchesPermissionCategory(category)) {
                found.add(app);
            }
        }
        return found;
    }

    /** The records of the apps that are still installed. */
    public static List installedOnly(Collection apps) {
        List<ApplicationInfo2> found = new ArrayList<>();
        for (ApplicationInfo2 app : (Collection<ApplicationInfo2>) apps) {
            if (app.isInstalled()) {
                found.add(app);
            }
        }
        return found;
    }
}
