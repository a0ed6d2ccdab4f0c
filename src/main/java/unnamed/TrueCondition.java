/*
 * Holds one static check that returns true every time.
 */
package unnamed;

public abstract class TrueCondition {
    public static boolean alwaysTrue() {
        return true;
    }
}
