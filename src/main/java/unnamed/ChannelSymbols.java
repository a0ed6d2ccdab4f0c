/*
 * Holds two shared Symbol sentinel objects and a millisecond-to-nanosecond conversion.
 */
package unnamed;

public abstract class ChannelSymbols {
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");

    public static final Symbol getClosedEmpty() {
        return closedEmpty;
    }

    public static final Symbol getRemovedTask() {
        return removedTask;
    }

    /**
     * Clamps instead of overflowing: zero or negative gives 0, anything at or above Long.MAX_VALUE
     * / 1000000 gives Long.MAX_VALUE, and 5 gives 5000000.
     */
    public static final long toNanos(long millis) {
        long nanos;
        if (millis <= 0) {
            nanos = 0;
        } else if (millis >= 9223372036854L) {
            nanos = Long.MAX_VALUE;
        } else {
            nanos = 1000000 * millis;
        }
        return nanos;
    }
}
