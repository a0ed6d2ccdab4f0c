package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the app's own data: the label of its version (the about screen's version row).
 */
public final class AppStrings {
    public static final int a = R.string.about_version_label;

    private AppStrings() {
    }
}
