/*
 * Holds one session as an immutable value: two ids, an index and a start time in microseconds.
 * equals compares all four fields. hashCode folds the same four fields in the same order, so equal
 * objects hash alike.
 */
package unnamed;

public final class SessionDetails {

    /** The session identifier. */
    public final String sessionId;

    /** The first session identifier. */
    public final String firstSessionId;

    /** The session index. */
    public final int sessionIndex;

    /** The session start timestamp in microseconds. */
    public final long sessionStartTimestampUs;

    /**
     * Only the two id strings are null-checked; the index and timestamp accept any value,
     * negatives included.
     */
    public SessionDetails(
        String sessionId,
        String firstSessionId,
        int sessionIndex,
        long sessionStartTimestampUs
    ) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");

        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final String getFirstSessionId() {
        return this.firstSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionIndex() {
        return this.sessionIndex;
    }

    public final long getSessionStartTimestampUs() {
        return this.sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails that = (SessionDetails) other;
            if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) {
                return false;
            } else if (this.sessionIndex != that.sessionIndex) {
                return false;
            } else {
                return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is computed as ((h(sessionId)*31 + h(firstSessionId))*31 + sessionIndex)*31 +
        // Long.hashCode(timestamp), with int overflow wrapping. Integer.hashCode returns the int
        // itself, and Long.hashCode XORs the high and low 32 bits, so a timestamp of 5 adds 5. An
        // index of 2 adds 2*31 before the last multiply.
        return ((this.sessionId.hashCode() * 31
                + this.firstSessionId.hashCode()) * 31 + Integer.hashCode(this.sessionIndex)) * 31
                + Long.hashCode(this.sessionStartTimestampUs);
    }

    @Override
    public String toString() {
        // Renders all four fields in declaration order, for example SessionDetails(sessionId=a,
        // firstSessionId=b, sessionIndex=0, sessionStartTimestampUs=0).
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
