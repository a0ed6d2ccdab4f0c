package unnamed;

import java.util.Collections;

/**
 * A card that does something when it is selected: its icon, title, subtitle and description; a
 * card that is not visible takes no place in its row.
 */
public class ActionCardItem extends CardItem implements ActionItem {
    public ActionCardItem(int id, int iconResId, String title, String subtitle, String description) {
        super(id, title, Collections.emptyList(), true);
        setIconRes(iconResId);
        setSubtitle(subtitle);
        setDescription(description);
    }

    public int getIconResId() {
        return getIconRes();
    }

    public boolean isVisible() {
        return isActive();
    }
}
