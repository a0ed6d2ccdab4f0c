package unnamed;

/**
 * The texts of the messages that the legacy pages show.
 */
public final class MessageIds {
    public static final int accessRightsChanged = R.string.access_rights_changed;

    private MessageIds() {
    }
}
