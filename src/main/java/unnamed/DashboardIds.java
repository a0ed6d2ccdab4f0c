package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The dashboard's status section, and the destinations that its status card opens to fix an issue.
 */
public final class DashboardIds {
    public static final int SECTION_ID = R.id.statusSection;
    public static final int ANTIPHISHING_DESTINATION = R.id.allowAccessibilityScreen;
    public static final int REAL_TIME_DESTINATION = R.id.antivirusSettingsScreen;
    public static final int THREATS_DESTINATION = R.id.antivirusUnresolvedScanScreen;
    public static final int EULA_DESTINATION = R.id.acceptEulaUpdateScreen;

    private DashboardIds() {
    }
}
