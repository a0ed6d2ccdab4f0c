package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The apps of a list that are of one category. */
public final class AppListFilter {
    private AppListFilter() {
    }

    public static List filterByCategory(List apps, ApplicationInfo2.AppCategory category) {
        List<ApplicationInfo2> found = new ArrayList<>();
        for (ApplicationInfo2 app : (List<ApplicationInfo2>) apps) {
            if (app.getCategory() == category) {
                found.add(app);
            }
        }
        return found;
    }
}
