package unnamed;

/** The channel of the app's permanent notification. */
public final class PermanentChannelType {
    public static final PermanentChannelType INSTANCE = new PermanentChannelType();

    private PermanentChannelType() {
    }
}
