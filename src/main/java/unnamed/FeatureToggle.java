/*
 * Holds one process-wide boolean, false until assigned, read through isEnabled.
 */
package unnamed;

public abstract class FeatureToggle {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
