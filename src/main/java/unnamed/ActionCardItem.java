package unnamed;

import java.util.Collections;

/**
 * A card of a screen's grid that the user can click: its icon, title, subtitle and description,
 * and whether the grid shows it.
 */
public class ActionCardItem extends CardItem implements ScreenItem {
    public final int iconResId;
    public String subtitle;
    public boolean visible = true;

    public ActionCardItem(int id, int iconResId, String title, String subtitle, String description) {
        super(id, title, Collections.emptyList(), true);
        this.iconResId = iconResId;
        this.subtitle = subtitle;
        setDescription(description);
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }
}
