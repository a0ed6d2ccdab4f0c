package unnamed;

/**
 * Tells whether the app holds permissions.
 */
public interface PermissionSource {
    boolean isAllowed(String... permissions);
}
