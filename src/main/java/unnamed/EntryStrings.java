package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the entries of a list of scanned items.
 */
public final class EntryStrings {
    /** The type of an entry that is an application. */
    public static final int applicationLabel = R.string.scan_item_application;

    private EntryStrings() {
    }
}
