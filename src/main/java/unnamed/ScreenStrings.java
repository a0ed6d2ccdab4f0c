package unnamed;

/**
 * Titles of screens.
 */
public final class ScreenStrings {
    public static final int title = R.string.title;
    /** The legacy home page: its titles, and its header card's count of the items listed. */
    public static final int titleDefault = R.string.home_title;
    public static final int titleWithThreats = R.string.home_title_threats;
    public static final int subtitle = R.string.home_subtitle;
    public static final int countWithThreats = R.string.home_count_threats;
    public static final int countWithoutThreats = R.string.home_count_items;

    private ScreenStrings() {
    }
}
