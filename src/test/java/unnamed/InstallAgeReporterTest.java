package unnamed;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start schedules the daily periodic refresh (PeriodicRefreshWorker, made by the
 * component's worker factory); the refresh reports each installed day not yet reported (InstallAgeReporter), counted
 * from the install date that the start stored, and keeps the days reported.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallAgeReporterTest {
    @Test
    public void theRefreshReportsTheInstalledDaysNotYetReported() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppComponentImpl.REFRESH_WORK).get().size());
        LicenseSettings settings = AppContextHolder.getService(LicenseSettings.class);
        long day = 24 * 60 * 60 * 1000L;
        settings.set(PreferenceKeys.INSTALL_DATE_TIMESTAMP, System.currentTimeMillis() - 5 * day - day / 2);
        settings.set(PremiumSettingsKeys.INSTALLED_DAYS, 3);
        Analytics.events.clear();

        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder.from(app, PeriodicRefreshWorker.class)
                .setWorkerFactory(LicensedApp.component().workerFactory()).build().startWork().get());

        assertEquals(2, Analytics.events.stream().filter(e -> e.contains("installedInDays")).count());
        assertEquals(true, Analytics.events.stream().anyMatch(e -> e.contains("installedInDays=5")));
        assertEquals(5, (int) settings.get(PremiumSettingsKeys.INSTALLED_DAYS));
    }
}
