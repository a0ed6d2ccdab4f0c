package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Status texts of the protection status.
 */
public final class StatusStrings {
    public static final int NO_ISSUES_TEXT = R.string.dashboard_status_no_issues;
    public static final int OUT_OF_DATE_TEXT = R.string.dashboard_status_out_of_date;
    /** The type of a scanned item: infected, or suspicious. */
    public static final int infectedLabel = R.string.scan_item_infected;
    public static final int suspiciousLabel = R.string.scan_item_suspicious;

    private StatusStrings() {
    }
}
