/*
 * Reports device support; isSupported always returns true.
 */
package unnamed;

public abstract class DeviceCheck {
    public static boolean isSupported() {
        return true;
    }
}
