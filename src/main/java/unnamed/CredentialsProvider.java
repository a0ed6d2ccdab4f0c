package unnamed;

/**
 * The credentials of the URL reputation cloud: those of the licence the app holds, none without an
 * active one.
 */
public class CredentialsProvider {
    public final LicenseStore licenseStore;

    public CredentialsProvider(LicenseStore licenseStore) {
        this.licenseStore = licenseStore;
    }

    public CloudHashInput fetch() {
        License license = licenseStore.getState();
        if (license == null || license.getState() != License.LicenseState.ACTIVE) {
            return null;
        }
        return new CloudHashInput(String.valueOf(license.licenseId), String.valueOf(license.email));
    }
}
