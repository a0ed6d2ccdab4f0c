package unnamed;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The periodic refresh reports each installed day not yet reported (InstallAgeReporter), counted
 * from the install date that the start stored, and keeps the days reported.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallAgeReporterTest {
    @Test
    public void theRefreshReportsTheInstalledDaysNotYetReported() {
        shadowOf(Looper.getMainLooper()).idle();
        LicenseSettings settings = AppContextHolder.getService(LicenseSettings.class);
        long day = 24 * 60 * 60 * 1000L;
        settings.set(PreferenceKeys.INSTALL_DATE_TIMESTAMP, System.currentTimeMillis() - 5 * day - day / 2);
        settings.set(PremiumSettingsKeys.INSTALLED_DAYS, 3);
        Analytics.events.clear();

        EventRegistry2.dispatcher().dispatch(Events.PERIODIC_REFRESH, null);

        assertEquals(2, Analytics.events.stream().filter(e -> e.contains("installedInDays")).count());
        assertEquals(true, Analytics.events.stream().anyMatch(e -> e.contains("installedInDays=5")));
        assertEquals(5, (int) settings.get(PremiumSettingsKeys.INSTALLED_DAYS));
    }
}
