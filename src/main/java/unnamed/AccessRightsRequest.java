package unnamed;

/**
 * Asks whether the app has the access that a dialog needs: to its target, in its mode.
 */
public class AccessRightsRequest {
    public final Object target;
    public final Object mode;

    public AccessRightsRequest(Object target, Object mode) {
        this.target = target;
        this.mode = mode;
    }
}
