package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Icons of the features that the permission screens name.
 */
public final class IconIds {
    public static final int antivirus = R.drawable.ic_dashboard_antivirus;

    private IconIds() {
    }
}
