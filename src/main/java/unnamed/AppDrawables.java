package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Pictures of the app's own that its notifications show.
 */
public final class AppDrawables {
    /** The large icon of a notification whose model names none. */
    public static final int defaultLargeIcon = R.drawable.app_banner;

    private AppDrawables() {
    }
}
