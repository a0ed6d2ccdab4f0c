/*
 * Arithmetic progression of longs starting at first and moving by step, iterated through
 * LongProgressionIterator. The constructor rejects a zero step and Long.MIN_VALUE, and computes
 * last from start, endInclusive and step via MathUtils.progressionLast.
 */
package unnamed;

public abstract class LongProgression implements Iterable, KMappedMarker {
    public static final CompanionObject Companion = new CompanionObject(null);
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        if (step != 0L) {
            // Long.MIN_VALUE is excluded because negating it overflows back to Long.MIN_VALUE.
            if (step != Long.MIN_VALUE) {
                this.first = start;
                this.last = MathUtils.progressionLast(start, endInclusive, step);
                this.step = step;
                return;
            }
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        } else {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    @Override
    public LongIterator iterator() {
        // Each call returns a new iterator over the same bounds, so the progression can be
        // iterated any number of times.
        return new LongProgressionIterator(this.first, this.last, this.step);
    }

    public static final class CompanionObject {
        public CompanionObject() {
        }

        public CompanionObject(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
