package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Layouts of the screens' cards.
 */
public final class LayoutIds {
    /** A card that the user can click: icon, title, subtitle and description. */
    public static final int action_card = R.layout.action_card;

    /** A picker's value between its pointers. */
    public static final int valuePicker = R.layout.base_picker_view;

    private LayoutIds() {
    }
}
