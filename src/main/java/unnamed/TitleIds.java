package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Titles of the features that the permission screens name.
 */
public final class TitleIds {
    public static final int antivirus = R.string.permission_group_antivirus;

    private TitleIds() {
    }
}
