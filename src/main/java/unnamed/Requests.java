package unnamed;

/**
 * Commands that the legacy screens send to the application's components.
 */
public abstract class Requests extends KeyFactory {
    /** Whether the access of an AccessRightsRequest is granted (a Boolean). */
    public static final EventKey CHECK_ACCESS_RIGHTS = KeyFactory.createTypedKey("CHECK_ACCESS_RIGHTS", AccessRightsRequest.class);
}
