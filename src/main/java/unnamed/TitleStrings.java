package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Titles of the whitelist's screen: before its list is read, and with or without ignored threats.
 */
public final class TitleStrings {
    public static final int whitelistTitle = R.string.whitelist_title;
    public static final int whitelistTitleChecked = R.string.whitelist_title_checked;
    public static final int whitelistTitleUnchecked = R.string.whitelist_title_unchecked;

    private TitleStrings() {
    }
}
