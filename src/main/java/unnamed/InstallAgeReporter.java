/*
 * Runs on each periodic refresh and logs analytics about how long the app has been installed and
 * how long premium has been expired. For install age it logs one DAYS_INSTALLED event for each new
 * day, up to 60 days, and stores the reached count in settings. When the cap is reached or the
 * feature is off, it logs ALIVE instead. For expiry it records the start time once, on first
 * expiry, and logs half-day-offset counts inside a window from -7 to 14 days.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to report time spent since the installation of app.
 */
public class InstallAgeReporter extends BaseModule implements Updatable {

	@Override
	public void onPeriodicRefresh() {
		super.onPeriodicRefresh();
		notifyInstalledDays();
		notifyPremiumExpiry();
	}

	/**
	 * reports how many days since last install has application been installed. If number of days
	 * was increased it will be updated in settings
	 */
	public final void notifyInstalledDays() {
		// This value is unboxed in the subtraction below, so the setting must hold a value.
		Long installDate = (Long) getSettings().get(PreferenceKeys.INSTALL_DATE_TIMESTAMP);
		long currentTime = getClock().currentTimeMillis();

		long timeDiff = currentTime - installDate;
		if (timeDiff > 0) {
			// 86,400,000 fits in an int; the long division truncates, so 47 hours counts as 1 day.
			final int dayLengthInMillis = 1000 * 60 * 60 * 24;
			final int MAX_INSTALL_DAYS = 60;
			int installedDays = (int) (timeDiff / dayLengthInMillis);

			int installedDaysCount = (Integer) getSettings().get(PremiumSettingsKeys.INSTALLED_DAYS);
			// Once 60 days are recorded, or the setting turns counting off, only ALIVE is logged;
			// when the clock shows no time since install, nothing is logged.
			boolean sendInstalledEvent = installedDaysCount < MAX_INSTALL_DAYS;
			sendInstalledEvent = sendInstalledEvent && (Boolean) getSettings().get(PremiumSettingsKeys.INSTALL_DAYS_ENABLED);
			if (sendInstalledEvent) {
				int maxDays = installedDays > MAX_INSTALL_DAYS ? MAX_INSTALL_DAYS : installedDays;
				// Catches up on skipped days: with 3 stored and 5 elapsed, events go out for days
				// 4 and 5 and 5 is stored. If fewer days have elapsed than are stored, no event is
				// sent and the smaller value is stored.
				while (++installedDaysCount <= maxDays) {
					List<EventParameter> params = new ArrayList<>();
					params.add(new EventParameter("installedInDays", installedDaysCount));
					params.add(new EventParameter("firstInstalledVersion", getSettings().get(
						PreferenceKeys.FIRST_INSTALLED_VERSION)));
					params.add(new EventParameter("installDateTimestamp", installDate));

					getAnalytics().logEvent(AnalyticsEvent.DAYS_INSTALLED, params);
				}
				getSettings().set(PremiumSettingsKeys.INSTALLED_DAYS, maxDays);
			} else {
				getAnalytics().logEventWithoutParams(AnalyticsEvent.ALIVE);
			}
		}
	}

	/**
	 * reports how many days since informed by Premium plugin that Premium has expired. After 14 days
	 * of Premium expiration reporting will be stopped
	 */
	public void notifyPremiumExpiry() {
		boolean isAfterExpire = (Boolean) getSettings().get(PremiumSettingsKeys.PREMIUM_EXPIRY_FLAG);
		if (!isAfterExpire) {
			boolean getIsExpired = getLicense().isExpired();
			if (getIsExpired) {
				// getDelay is stored as the expiry start time, and the flag stops this from being
				// recorded again.
				long startDate = getLicense().getDelay();
				getSettings().set(PremiumSettingsKeys.PREMIUM_START_TIMESTAMP, startDate);
				getSettings().set(PremiumSettingsKeys.PREMIUM_EXPIRY_FLAG, true);
				isAfterExpire = true;
			}
		}

		if (isAfterExpire) {
			Long startDate = (Long) getSettings().get(PremiumSettingsKeys.PREMIUM_START_TIMESTAMP);
			float timeDiff = elapsedSince(startDate) / (1000f * 60 * 60 * 24);
			// Yields the integer part plus 0.5 for a positive fractional part and minus 0.5
			// otherwise: 3.2 gives 3.5, -2.3 gives -2.5, 4.0 gives 3.5.
			timeDiff = roundHalfAwayFromZero(timeDiff);
			if (timeDiff > -7) {
				float lastSentReportedDays = (Float) getSettings().get(PremiumSettingsKeys.PREMIUM_EXPIRED_DAYS);
				// Stored values below -7, including the -Float.MAX_VALUE reset, make the loop's
				// first value -6.5.
				if (lastSentReportedDays < -7){
					lastSentReportedDays = -7.5f;
				}
				float endRange = timeDiff;
				// Send report only if now is below 14 days after expire.
				if (endRange > 14) {
					endRange = 14;
				}
				// All values stay half-integers, because both the start and timeDiff are
				// half-integers and the step is 1.
				for (float i = lastSentReportedDays + 1; i <= endRange; i++) {
					List<EventParameter> params = new ArrayList<>();
					params.add(new EventParameter("daysExpired", i));
					params.add(new EventParameter("firstInstalledVersion", getSettings().get(
						PreferenceKeys.FIRST_INSTALLED_VERSION)));
					params.add(new EventParameter("expiredTimeStamp", startDate));
					getAnalytics().logEvent(AnalyticsEvent.PREMIUM_EXPIRED_DAYS_INSTALLED, params);

					// 13.5 is the largest half-integer the loop can reach under the cap of 14, so
					// the flag and the stored days are reset with that report.
					if (i == 13.5f) { //remove expire flag after last report
						getSettings().set(PremiumSettingsKeys.PREMIUM_EXPIRY_FLAG, false);
						getSettings().set(PremiumSettingsKeys.PREMIUM_EXPIRED_DAYS, -Float.MAX_VALUE);
					}
				}
			}
		}
	}

	public final long elapsedSince(long time) {
		// Returns the current time minus time, in milliseconds.
		return -(time - getClock().currentTimeMillis());
	}

	public static float roundHalfAwayFromZero(float x) {
		float delta = x % 1;
		return ((int) (x / 1)) + (delta > 0 ? 0.5f : -0.5f);
	}


	public Clock3 getClock() {
		return getService(Clock3.class);
	}

	private AnalyticsTracker getAnalytics() {
		return getService(AnalyticsTracker.class);
	}

	public final License getLicense() {
		// The license state comes from the application's generated component, so the application
		// context must be a BaseApplication.
		return ((AppComponentImpl) ((BaseApplication) getApplicationContext()).generatedComponent()).licenseStore().getState();
	}

	public LicenseSettings getSettings() {
		return getService(LicenseSettings.class);
	}

	@Override
	public Class getPresenterClass() {
		return InstallAgeReporter.class;
	}

}
