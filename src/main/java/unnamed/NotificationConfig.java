package unnamed;

/** The configuration of the app's notifications (Notifications); no file reads a member of it. */
public final class NotificationConfig {
}
