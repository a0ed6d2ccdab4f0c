/*
 * Carries an analytics event, a permission group and an enabled flag set together at construction;
 * the fields stay public and reassignable, and the getters return them unchanged.
 */
package unnamed;

public class PermissionRequest {

    public AnalyticsEvent mode;
    public PermissionGroupInfo origin;
    public boolean enabled;

    public PermissionRequest(AnalyticsEvent mode, PermissionGroupInfo origin, boolean enabled) {
        this.origin = origin;
        this.mode = mode;
        this.enabled = enabled;
    }

    public AnalyticsEvent getMode() {
        return mode;
    }

    public PermissionGroupInfo getOrigin() {
        return origin;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
