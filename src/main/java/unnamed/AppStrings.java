package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the app's own data: the label of its version (the about screen's version row), and its
 * name as a notification's title.
 */
public final class AppStrings {
    public static final int versionLabel = R.string.about_version_label;
    /** Titles that are only the app's name: a notification with one shows just its text. */
    public static final int plainTitle = R.string.app_name;
    public static final int plainTitleAlternate = R.string.legacy_notification_title;

    private AppStrings() {
    }
}
