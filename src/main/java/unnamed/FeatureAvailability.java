package unnamed;

/**
 * Whether the product's premium features (the scheduled scan among them) are available: they are
 * while the stored licence gives the premium tier.
 */
public class FeatureAvailability implements BrowserConfigurationsProvider {
    public final LicenseViewModel licenseViewModel;

    public FeatureAvailability(LicenseViewModel licenseViewModel) {
        this.licenseViewModel = licenseViewModel;
    }

    public boolean isAvailable() {
        if (!licenseViewModel.licenseStore.getState().isNotEmpty()) {
            return false;
        }
        // the licence state names the premium tier "trial"
        return licenseViewModel.createStateHolder().isTrial();
    }
}
