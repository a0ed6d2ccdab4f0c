package unnamed;

/**
 * Whether the app may send the device's data to the LiveGrid cloud: it may once the user gave the
 * consent to it (Consent.Usage) in the onboarding; and whether the analytics may send their reports
 * (Consent.Analytics).
 */
public class ReportingPolicy implements BrowserConfigurationsProvider {
    public final ConsentStore consentStore;

    public ReportingPolicy(ConsentStore consentStore) {
        this.consentStore = consentStore;
    }

    public boolean isAllowed() {
        return consentStore.isGiven(Consent.Usage.INSTANCE);
    }

    /** The analytics' crash, error and event reports go once the user gave the analytics consent. */
    public boolean isCrashReportingEnabled() {
        return isEventReportingEnabled();
    }

    public boolean isErrorReportingEnabled() {
        return isEventReportingEnabled();
    }

    public boolean isEventReportingEnabled() {
        return consentStore.isGiven(Consent.Analytics.INSTANCE);
    }
}
