package unnamed;

/**
 * The account's EDF sender (EdfSendingServiceFactory): what it sends with, the request executor, the
 * product codes, the licence and the preferences.
 */
public class EdfSendingService {
    public final RequestExecutor requestExecutor;
    public final ProductCodes productCodes;
    public final LicenseSource licenseSource;
    public final PreferenceStore preferenceStore;

    public EdfSendingService(RequestExecutor requestExecutor, ProductCodes productCodes, LicenseSource licenseSource, PreferenceStore preferenceStore) {
        this.requestExecutor = requestExecutor;
        this.productCodes = productCodes;
        this.licenseSource = licenseSource;
        this.preferenceStore = preferenceStore;
    }
}
