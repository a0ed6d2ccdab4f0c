/*
 * Static flag holder whose isEnabled returns true on every call and reads no state.
 */
package unnamed;

public abstract class FeatureFlags2 {

    public static boolean isEnabled() {
        return true;
    }
}
