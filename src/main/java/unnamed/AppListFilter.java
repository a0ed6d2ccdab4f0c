package unnamed;

import java.util.List;

/** The apps of a list that are of one category. */
public final class AppListFilter {
    private AppListFilter() {
    }

    public static List filterByCategory(List apps, ApplicationInfo2.AppCategory category) {
        return AppLists.filter(apps, app -> app.getCategory() == category);
    }
}
