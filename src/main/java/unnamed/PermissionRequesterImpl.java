package unnamed;

/**
 * The implementation of {@link PermissionRequester} that {@link InstanceAdapter} adapts.
 */
public class PermissionRequesterImpl implements PermissionRequester {
}
