/*
 * Immutable holder for two ints, first and second, fixed at construction and exposed through
 * getters.
 */
package unnamed;

public final class RangePair {
    public final int first;
    public final int second;

    public RangePair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
