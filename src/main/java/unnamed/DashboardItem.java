package unnamed;

import java.util.Collections;

/**
 * A card of the dashboard that opens a part of the app: its icon, title and description.
 */
public class DashboardItem extends CardItem {
    public DashboardItem(int id, int iconRes, String title, String description) {
        super(id, title, Collections.emptyList(), true);
        setIconRes(iconRes);
        setDescription(description);
    }
}
