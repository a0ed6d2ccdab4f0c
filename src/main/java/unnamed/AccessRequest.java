package unnamed;

/**
 * A question whether a legacy page may be shown: its access level, in the scope asked for
 * (PermissionQueries.HAS_PERMISSION).
 */
public class AccessRequest {
    public final AccessLevel level;
    public final PermissionScope scope;

    public AccessRequest(AccessLevel level, PermissionScope scope) {
        this.level = level;
        this.scope = scope;
    }
}
