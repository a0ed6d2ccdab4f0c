package unnamed;

/** The channel of the app's notifications. */
public final class DefaultChannelType {
    public static final DefaultChannelType INSTANCE = new DefaultChannelType();

    private DefaultChannelType() {
    }
}
