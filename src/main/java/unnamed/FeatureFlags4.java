/*
 * Feature check that is fixed on: it returns true on every call.
 */
package unnamed;

public abstract class FeatureFlags4 {
    public static boolean isAlwaysEnabled() {
        return true;
    }
}
