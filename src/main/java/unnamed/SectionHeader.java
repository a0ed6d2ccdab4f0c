package unnamed;

import androidx.leanback.widget.HeaderItem;

/**
 * The header of a dashboard section: its id, its title and its icon.
 */
public class SectionHeader extends HeaderItem {
    public final int iconRes;

    public SectionHeader(long id, String title, int iconRes) {
        super(id, title);
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
