package unnamed;

/**
 * Keys of the commands of the external media list.
 */
public abstract class ExternalMediaCommands extends KeyFactory {
    /** Forgets the stored external media and gives up their granted access. */
    public static final EventKey<Object> CLEAR_EXTERNAL_MEDIA_LIST = KeyFactory.createObjectKey("CLEAR_EXTERNAL_MEDIA_LIST");
}
