/*
 * Reports platform support; isSupported always returns true.
 */
package unnamed;

public abstract class PlatformCheck {
    public static boolean isSupported() {
        return true;
    }
}
