/*
 * Feature flag holder whose check is hard-wired on.
 */
package unnamed;

public abstract class FeatureFlagsKt {
    /**
     * Returns true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }
}
