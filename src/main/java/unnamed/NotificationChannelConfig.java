package unnamed;

/**
 * A notification channel as the app registers it: its id.
 */
public interface NotificationChannelConfig {
    String getId();
}
