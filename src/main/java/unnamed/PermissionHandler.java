package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A special permission that the app knows by its Android name and reads as a status: granted, not
 * granted, or not available on this device. Its providers' answer follows the status; a permission
 * that the device doesn't offer is denied as one the user can't change.
 */
public abstract class PermissionHandler implements OverlayPermissionProvider {

    public abstract String getPermissionName();

    public abstract PermissionState.Status getStatus();

    @Override
    public Object checkPermission(Continuation continuation) {
        switch (getStatus()) {
            case GRANTED:
                return RequestResult.Granted.INSTANCE;
            case NOT_AVAILABLE:
                return RequestResult.Denied.ProfileOwner.INSTANCE;
            default:
                return RequestResult.Denied.Other.INSTANCE;
        }
    }
}
