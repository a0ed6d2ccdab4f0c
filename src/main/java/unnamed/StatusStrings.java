package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Status texts of the protection status.
 */
public final class StatusStrings {
    public static final int NO_ISSUES_TEXT = R.string.dashboard_status_no_issues;
    public static final int OUT_OF_DATE_TEXT = R.string.dashboard_status_out_of_date;

    private StatusStrings() {
    }
}
