package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

/**
 * A button of a legacy notification: the action it reports when pressed, its label and its icon.
 */
public class NotificationActionItem {
    public final NotificationActionID actionId;
    public final int titleRes;
    public final int iconRes;

    public NotificationActionItem(NotificationActionID actionId, int titleRes, int iconRes) {
        this.actionId = actionId;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public NotificationActionID getActionId() {
        return actionId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
