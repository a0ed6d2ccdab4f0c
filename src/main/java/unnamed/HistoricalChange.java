/*
 * Holds one timestamped position sample plus an original position. The shorter constructors chain
 * down to the two-argument one.
 */
package unnamed;

public final class HistoricalChange {
    public long originalPosition;
    public final long position;
    public final long uptimeMillis;

    public HistoricalChange(long j, long j2, long j3, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3);
    }

    public HistoricalChange(long j, long j2) {
        this.uptimeMillis = j;
        this.position = j2;
        // The two-argument form leaves originalPosition at the PointOffset zero value.
        this.originalPosition = PointOffset.COMPANION.getZero();
    }

    public HistoricalChange(long j, long j2, long j3) {
        this(j, j2, (DefaultConstructorMarker) null);
        // This runs after the chained constructor has set zero, so the passed value replaces it.
        this.originalPosition = j3;
    }

    public HistoricalChange(long j, long j2, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2);
    }

    public final long getOriginalPosition() {
        return this.originalPosition;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public String toString() {
        long j = this.uptimeMillis;
        // Position is a packed long and is formatted by PointOffset. originalPosition is left out
        // of the text.
        return "HistoricalChange(uptimeMillis=" + j + ", position=" + PointOffset.toStringPacked(this.position) + ')';
    }
}
