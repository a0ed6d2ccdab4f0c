package unnamed;

/**
 * The id of a notification channel; its value is the id's text.
 */
public final class ChannelId {
    private ChannelId() {
    }

    public static String constructorImpl(String value) {
        return value;
    }
}
