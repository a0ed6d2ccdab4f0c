package unnamed;

/**
 * The tier that the app's licence gives now: the licence state's (the LicenseViewModel that the
 * app's component registers), by its classifier; UNDEFINED before the app has one.
 */
public final class TierProvider {
    private TierProvider() {
    }

    public static Tier getCurrentTier() {
        LicenseViewModel licensing = AppContextHolder.getComponent(LicenseViewModel.class);
        return licensing == null ? Tier.UNDEFINED : licensing.licenseInfoUtils.getTier(licensing.licenseStore.getState());
    }
}
