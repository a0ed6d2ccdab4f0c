/*
 * Holds no state. Any caller that branches on isEnabled takes the enabled branch.
 */
package unnamed;

public abstract class ReleaseFlags {


    /**
     * Returns always true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
