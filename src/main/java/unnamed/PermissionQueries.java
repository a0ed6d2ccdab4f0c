package unnamed;

/**
 * Keys of the questions about the access levels of the legacy pages.
 */
public abstract class PermissionQueries extends KeyFactory {
    /** Whether the page of the AccessRequest must first ask for its access level. */
    public static final EventKey<AccessRequest> HAS_PERMISSION = KeyFactory.createTypedKey("HAS_PERMISSION", AccessRequest.class);
}
