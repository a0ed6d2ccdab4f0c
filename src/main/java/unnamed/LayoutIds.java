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

    /** The permission screen: the screen's frame, its content and one missing permission. */
    public static final int permissionScreen = R.layout.screen_base;
    public static final int permissionScreenContent = R.layout.screen_permission;
    public static final int permissionItem = R.layout.permission_item;

    /** A row of scanned items: icon, name, path and the type of what was found. */
    public static final int scanItem = R.layout.scan_item;

    private LayoutIds() {
    }
}
