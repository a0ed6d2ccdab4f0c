/*
 * Static hook that accepts a change count and does nothing with it.
 */
package unnamed;

public abstract class NoOpHooks {
    public static void consume(int changeCount) {
    }
}
