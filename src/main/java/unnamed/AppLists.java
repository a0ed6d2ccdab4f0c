package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Selections of the installed apps' records (InstalledAppsManager). */
public final class AppLists {
    private AppLists() {
    }

    public static List toList(Collection apps) {
        return new ArrayList<>(apps);
    }

    /** The apps of the permission category. */
    public static List withPermission(Collection apps, int category) {
        return filter(apps, app -> app.matchesPermissionCategory(category));
    }

    /** The records of the apps that are still installed. */
    public static List installedOnly(Collection apps) {
        return filter(apps, ApplicationInfo2::isInstalled);
    }

    /** The apps that the test takes, in their order. */
    public static List filter(Collection apps, Predicate<ApplicationInfo2> test) {
        List<ApplicationInfo2> found = new ArrayList<>();
        for (ApplicationInfo2 app : (Collection<ApplicationInfo2>) apps) {
            if (test.test(app)) {
                found.add(app);
            }
        }
        return found;
    }
}
