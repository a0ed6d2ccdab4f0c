package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A card of the dashboard's scan section: its icon and title, whether it can be used now, and how
 * much it asks for attention among the section's cards.
 */
public class NotificationItem extends DashboardItem {
    public NotificationItem(int id, int iconRes, String title, boolean enabled, Importance priority) {
        super(id, iconRes, title, null);
        setEnabled(enabled);
        this.category = priority;
    }

    /** Bit 3 of the mask selects enabled. */
    public NotificationItem(int id, int iconRes, String title, boolean enabled, Importance priority, int mask, DefaultConstructorMarker marker) {
        this(id, iconRes, title, (mask & 8) != 0 || enabled, priority);
    }
}
