package unnamed;

/**
 * Keys of the permissions' registry: a feature registers the permissions that it needs while it
 * runs, and takes them back when it stops.
 */
public abstract class PermissionRegistryEvents extends Events {
    /** Carries the feature's group and permission, and whether the feature needs it now. */
    public static final EventKey<PermissionRequest> REGISTER_PERMISSION_REGISTER = KeyFactory.createTypedKey("REGISTER_PERMISSION_REGISTER", PermissionRequest.class);
}
