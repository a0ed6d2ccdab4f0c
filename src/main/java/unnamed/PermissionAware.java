package unnamed;

/**
 * A legacy page part that needs an access level to be used.
 */
public interface PermissionAware {
    AccessLevel getPermission();
}
