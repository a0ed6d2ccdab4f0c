/*
 * Static helper that takes a boolean and does nothing with it.
 */
package unnamed;

public abstract class ConsumeFlagKt {
    public static final void consumeFlag(boolean flag) {
    }
}
