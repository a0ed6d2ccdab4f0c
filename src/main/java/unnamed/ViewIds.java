package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Views that the screens find or tag.
 */
public final class ViewIds {
    /** The root view of a dialog screen's content. */
    public static final int screenContent = R.id.screenContent;
    /** The tag under which a dialog screen's root view holds the screen. */
    public static final int screenTag = R.id.screenTag;

    public static final int scanLevelOneButton = R.id.scanLevelOneButton;
    public static final int scanLevelTwoButton = R.id.scanLevelTwoButton;

    private ViewIds() {
    }
}
