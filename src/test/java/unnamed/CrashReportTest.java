package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.ems2.nativeapi.crashreporting.NativeCrashHandler;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.standin.TelemetryServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An error that the app logs reaches the crash reporter through the logger's processors
 * (LogEventReporter, AnalyticsManager) and goes to the telemetry server's stand-in once the user
 * gave the analytics consent: not before (it is kept for the next start), and the same error only once.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    TelemetryServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.initializeWorkManager();
        server = new TelemetryServer(200);
        System.setProperty(TelemetryServer.URL_SETTING, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(TelemetryServer.URL_SETTING);
        server.close();
    }

    @Test
    public void aLoggedErrorIsReportedOnceAndOnlyWithTheAnalyticsConsent() throws Exception {
        Logger3.error().forClass(CrashReportTest.class).withThrowable(new IllegalStateException("no consent")).log("scan failed");
        Thread.sleep(200);
        assertEquals(0, server.reports().size());
        // kept for the reporter's next start instead
        assertTrue(CrashFileStore.listSavedReports().stream().anyMatch(file -> FileUtils.readText(file).contains("IllegalStateException: no consent")));

        app.getSharedPreferences(ConsentStore.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(Consent.Analytics.INSTANCE.toString(), true).commit();
        for (int i = 0; i < 2; i++) {
            Logger3.error().forClass(CrashReportTest.class).withThrowable(new IllegalStateException("engine broke")).log("update failed");
        }
        for (int i = 0; i < 500 && server.reports().isEmpty(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        assertEquals(1, server.reports().size());
        String body = server.reports().get(0);
        assertTrue(body, body.contains("Java update failed") && body.contains("IllegalStateException: engine broke")
                && body.contains("owner=CrashReporter"));
    }

    @Test
    public void aNativeCrashOfTheLastRunIsReportedOnceAtTheNextStart() throws Exception {
        File files = app.getFilesDir();
        FileUtils.createFile2(new File(files, "nativecrash.lock").getPath(), "1");
        FileUtils.createFile2(new File(files, "nativecrash/crash_1.log").getPath(), "SIGSEGV in scanner");
        NativeCrashHandler.initialize(files);
        NativeCrashHandler.initialize(files);
        assertEquals(1, CrashFileStore.listSavedReports().stream().filter(file -> FileUtils.readText(file).contains("SIGSEGV in scanner")).count());
        assertTrue(FileUtils.listFiles(new File(files, "nativecrash")).isEmpty());
    }
}
