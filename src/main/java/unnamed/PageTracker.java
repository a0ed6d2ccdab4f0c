package unnamed;

/**
 * The analytics' usage tracker: the pages the user opens and the usage events, recorded on the
 * device (Analytics) while the consent allows it.
 */
public class PageTracker {
    public ConsentLevel consentLevel = ConsentLevel.DEFAULT;
    public boolean initialized;
    public int trackedCount;

    public void initialize() {
        this.initialized = true;
    }

    public void applyConsent(ConsentLevel level) {
        this.consentLevel = level;
    }

    public void trackPage(String page) {
        record("page " + page);
    }

    public void trackEventWithValue(String key, String value) {
        record(key + "=" + value);
    }

    public void trackEvent(AnalyticsEvent event) {
        record(event.getName());
    }

    /** Logs how many entries were tracked since the last flush. */
    public void logStatistics() {
        Logger.forClass(PageTracker.class).with("tracked", this.trackedCount).log("statistics");
    }

    public void flush() {
        this.trackedCount = 0;
    }

    private void record(String entry) {
        ReportingPolicy policy = AppContextHolder.getService(ReportingPolicy.class);
        if (this.initialized && policy != null && policy.isEventReportingEnabled()) {
            Analytics.record(entry);
            this.trackedCount++;
        }
    }
}
