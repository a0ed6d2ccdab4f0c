package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Views of the screens' cards.
 */
public final class ViewIds {
    public static final int card_icon = R.id.card_icon;
    public static final int card_title = R.id.card_title;
    public static final int card_subtitle = R.id.card_subtitle;
    public static final int card_description = R.id.card_description;

    private ViewIds() {
    }
}
