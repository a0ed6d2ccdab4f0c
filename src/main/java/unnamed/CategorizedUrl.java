package unnamed;

import java.util.Set;

/**
 * An address that the web filter saw, as visited and as categorized, with its categories and
 * whether one of them is restricted.
 */
public final class CategorizedUrl {
    public final String visitedUrl;
    public final String categorizedUrl;
    public final Set<Integer> categories;
    public final boolean restricted;

    public CategorizedUrl(String visitedUrl, String categorizedUrl, Set<Integer> categories, boolean restricted) {
        this.visitedUrl = visitedUrl;
        this.categorizedUrl = categorizedUrl;
        this.categories = categories;
        this.restricted = restricted;
    }
}
