/*
 * Decides when to prompt for an app store rating, using a rating state and a next rating time kept
 * in SettingsStore2. State 0 is the default; each prompt moves 0 to 1, moves 1 (or any value other
 * than 2 and 3) to 2, and moves 2 or 3 to 3, while a user rating sets 4. Prompts are blocked in
 * states 3 and 4, for excluded countries or regions, and when the feature flag is off.
 * checkRatingDialog shows the prompt only once the stored next time has passed.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

public class AppStoreRatingHandler extends ModuleEventHandlers {

    public static final String[] EXCLUDED_COUNTRIES =
            new String[]{"TR", "IN"}; // region country codes

    public AppStoreRatingHandler() {
        PreferenceKeys.RATING_STATE.setDefault(0);
    }

    @Handler(declaredIn = ProductConstants.class, key = "APP_STORE_SHOW_RATING_DIALOG_IS_ENABLED")
    public boolean shouldShowRatingDialog() {
        return isStoreAllowed()
                && obtain(FeatureFlag.class).isEnabled()
                && (Integer) SettingsStore2.get(PreferenceKeys.RATING_STATE) != 3
                && (Integer) SettingsStore2.get(PreferenceKeys.RATING_STATE) != 4;
    }

    @Handler(declaredIn = ProductConstants.class, key = "APP_STORE_GET_MIN_STARS_FOR_RATING_ON_STORE")
    public int getMinStarsForRating() {
        return 5; // min 5 stars
    }

    public boolean isRatingTimeReached() {
        return TimeProvider.now() > getNextRatingTime();
    }

    @Handler(declaredIn = ProductConstants.class, key = "APP_STORE_RATING_SHOWN")
    public void onRatingShown() {
        // The next time is first set to now; the else branch then pushes it 14 days ahead, and
        // states 2 or 3 keep it at now.
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, TimeProvider.now());
        int state = (Integer) SettingsStore2.get(PreferenceKeys.RATING_STATE);
        if (state == 2 || state == 3) {
            SettingsStore2.set(PreferenceKeys.RATING_STATE, 3);
        }
        else {
            scheduleNextRatingTime();
            SettingsStore2.set(PreferenceKeys.RATING_STATE, state == 0 ? 1 : 2);
        }
    }

    public final long scheduleNextRatingTime() {
        // next check in 14 days from now
        long timestamp =
                System.currentTimeMillis() + 1209600000L;
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, timestamp);
        return timestamp;
    }

    public final boolean isStoreAllowed() {
        String productCountryIso = obtain(AppInfoProvider.class).getCountry();
        // Only the region is upper-cased, so the country code must already match the list's upper
        // case exactly.
        String productRegion = getComponent(Localizations.class).getRegion().toUpperCase();
        for (String countryCode : EXCLUDED_COUNTRIES) {
            if (countryCode.equals(productCountryIso) || countryCode.equals(productRegion))
                return false; // excluded
        }
        return true; // allowed
    }

    public final long getNextRatingTime() {
        long nextRatingTime = (Long) SettingsStore2.get(PreferenceKeys.NEXT_RATING_TIME);
        // A stored 0 counts as unset, so the first read schedules 14 days from now and no prompt
        // can pass isRatingTimeReached before then.
        if (nextRatingTime == 0) {
            return scheduleNextRatingTime();
        }
        else {
            return nextRatingTime;
        }
    }

    @Handler(declaredIn = ProductConstants.class, key = "APP_STORE_SHOW_RATING_DIALOG")
    public void showRatingDialog() {
        onRatingShown();
        Navigator.openScreen(RateAppFragment.class);
    }

    @Handler(declaredIn = ProductConstants.class, key = "APP_STORE_NAVIGATE_TO_STORE")
    public void navigateToStore() {
        // The template's {product_package} token is replaced with this app's package name.
        Navigator.openUrl(AppConfig.getInstance().storeUrlTemplate.replace("{product_package}",
                getComponent(AppInfo.class).getPackageName()));
    }

    @Override
    public void onModulesInit() {
        // In state 0 this starts the 14-day countdown at module init rather than at the first
        // check.
        if ((Integer) SettingsStore2.get(PreferenceKeys.RATING_STATE) == 0) {
            getNextRatingTime(); // getNextRatingTime() will init next rating time
        }
    }

    @Handler(declaredIn = ProductConstants.class, key = "NAVIGATE_TO_APPSTORE_APPLICATION_PAGE")
    public void navigateToAppPage(String appPackageName) {
        Navigator.openUrl(AppConfig.getInstance().storeUrlTemplate.replace("{product_package}", appPackageName));
    }

    @Handler(declaredIn = ModuleEvents.class, key = "APP_STORE_CHECK_RATING_DIALOG")
    public void checkRatingDialog() {
        if (shouldShowRatingDialog() && isRatingTimeReached()) {
            showRatingDialog();
        }
    }

    @Handler(declaredIn = ModuleEvents.class, key = "USER_RATES_APPLICATION")
    public void onUserRated() {
        // State 4 blocks shouldShowRatingDialog from then on.
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, TimeProvider.now());
        SettingsStore2.set(PreferenceKeys.RATING_STATE, 4);
    }

}
