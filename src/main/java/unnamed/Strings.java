package unnamed;

/** Texts of the legacy notifications: the out-of-date database, the PUA detection and real-time protection. */
public final class Strings {
    public static final int notification_title = R.string.legacy_notification_title;
    public static final int notification_text = R.string.legacy_notification_text;
    public static final int notification_message = R.string.legacy_notification_message;
    public static final int TITLE = R.string.legacy_notification_protection_title;
    public static final int TEXT = R.string.legacy_notification_protection_text;
    public static final int BUTTON = R.string.legacy_notification_protection_button;

    private Strings() {
    }
}
