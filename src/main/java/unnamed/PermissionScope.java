package unnamed;

/**
 * How long a granted access level of a legacy page holds: SESSION, while the app is open.
 */
public enum PermissionScope {
    SESSION
}
