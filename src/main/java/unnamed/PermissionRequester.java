package unnamed;

/**
 * Asks for permissions; {@link InstanceAdapter} hands its implementation on under this type.
 */
public interface PermissionRequester {
}
