package unnamed;

/**
 * The kind of a notification channel (DefaultChannelType, PermanentChannelType); its value is the
 * kind.
 */
public final class ChannelType {
    private ChannelType() {
    }

    public static Object constructorImpl(Object kind) {
        return kind;
    }
}
