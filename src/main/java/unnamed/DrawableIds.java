package unnamed;

public abstract class DrawableIds {
    /**
     * Small icon of the core service's foreground notification.
     */
    public static int app_starting_notification_icon = R.drawable.app_starting_notification_icon;
}
