package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks apps out of a list by where they came from: those the user installed (system flag 0) or
 * those of the system (system flag 1).
 */
public final class AppFilter {
    public static final int USER_APPS = 1;
    public static final int SYSTEM_APPS = 2;

    private AppFilter() {
    }

    /** The apps of the list of the kind (USER_APPS, SYSTEM_APPS) whose system flag is {@code systemFlag}. */
    public static List<AppInfo> filter(List<AppInfo> apps, int kind, int systemFlag) {
        List<AppInfo> result = new ArrayList<>();
        for (AppInfo app : apps) {
            if ((app.isSystemApp() ? 1 : 0) == systemFlag) {
                result.add(app);
            }
        }
        return result;
    }
}
