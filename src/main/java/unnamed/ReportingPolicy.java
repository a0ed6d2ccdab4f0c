package unnamed;

/**
 * Whether the app may send the device's data to the LiveGrid cloud: it may once the user gave the
 * consent to it (Consent.Usage) in the onboarding.
 */
public class ReportingPolicy implements BrowserConfigurationsProvider {
    public final ConsentStore consentStore;

    public ReportingPolicy(ConsentStore consentStore) {
        this.consentStore = consentStore;
    }

    public boolean isAllowed() {
        return consentStore.isGiven(Consent.Usage.INSTANCE);
    }
}
