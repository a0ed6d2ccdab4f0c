/*
 * Flag holder whose isEnabled always returns true.
 */
package unnamed;

public abstract class FeatureFlags3 {
    public static boolean isEnabled() {
        return true;
    }
}
