/*
 * Immutable value holding the collection state for performance monitoring and for crash reporting,
 * together with a session sampling rate, compared field by field.
 */
package unnamed;

/**
 * Data collection settings.
 *
 * @property performance Performance monitoring collection
 * @property crashlytics Crash reporting collection
 * @property sessionSamplingRate Session sampling rate
 */
public final class DataCollectionStatus {
    public final CollectionState performance;
    public final CollectionState crashlytics;
    /**
     * The rate is stored as given; the constructor applies no range check.
     */
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate) {
        Intrinsics.f(performance, "performance");
        Intrinsics.f(crashlytics, "crashlytics");
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    public final CollectionState getCrashlytics() {
        return this.crashlytics;
    }

    public final CollectionState getPerformance() {
        return this.performance;
    }

    public final double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataCollectionStatus)) {
            return false;
        } else {
            DataCollectionStatus otherStatus = (DataCollectionStatus)other;
            // The two states are compared by identity (!=), not with equals.
            if (this.performance != otherStatus.performance) {
                return false;
            } else if (this.crashlytics != otherStatus.crashlytics) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, so equals stays consistent with Double.hashCode in hashCode.
                return Double.compare(this.sessionSamplingRate, otherStatus.sessionSamplingRate) == 0;
            }
        }
    }

    public int hashCode() {
        int performanceHash = this.performance.hashCode();
        int crashlyticsHash = this.crashlytics.hashCode();
        // Standard 31-multiplier combination in field order: performance hash p, crashlytics hash
        // c and rate hash r give (p*31 + c)*31 + r, with int overflow wrapping silently.
        return (performanceHash * 31 + crashlyticsHash) * 31 + Double.hashCode(this.sessionSamplingRate);
    }

    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
