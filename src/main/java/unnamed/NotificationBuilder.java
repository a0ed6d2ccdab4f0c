package unnamed;

/** Builds each of the app's notifications (Notifications); no file calls a member of it. */
public final class NotificationBuilder {
}
