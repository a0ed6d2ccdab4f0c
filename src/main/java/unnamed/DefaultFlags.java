/*
 * Exposes one static check, isEnabled, that always returns true.
 */
package unnamed;

public abstract class DefaultFlags {
    public static boolean isEnabled() {
        return true;
    }
}
