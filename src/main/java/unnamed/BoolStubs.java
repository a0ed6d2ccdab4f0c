/*
 * Holds one static helper, alwaysTrue, which returns true unconditionally.
 */
package unnamed;

public abstract class BoolStubs {
    public static boolean alwaysTrue() {
        return true;
    }
}
