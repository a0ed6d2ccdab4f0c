package unnamed;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.ui.screen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The boot-up scan: when the device has booted (BOOT_COMPLETED through CoreReceiver), the app
 * updates its detection modules (UPDATER_UPDATE_ON_BOOTUP; here the update server is out of reach)
 * and scans it (INVOKE_BOOTUP_SCAN_RESOLVER, BootUpScanThreatTracker), shows the page of the threat
 * that it found, and ends once that page has resolved it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BootUpScanTest {
    @Test
    public void theBootUpScanShowsTheThreatItFoundUntilItIsResolved() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        AppComponentImpl component = LicensedApp.component();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        component.termsOfUse.get().giveConsent();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File infected = new File(Environment.getExternalStorageDirectory(), "Download/eicar.com");
        OnDemandScanTest.write(infected, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        RealTimeProtectionTest.await(() -> !component.scanRepository.get().getLogs().isEmpty());
        assertEquals(ScanRequest.ScanType.TV_BOOT_UP_SCAN, component.scanRepository.get().getLogs().get(0).getType());
        Updater updater = AppContextHolder.getComponent(Updater.class);
        RealTimeProtectionTest.await(() -> updater.updateStatus != UpdateStatus.DEFAULT);
        assertFalse(updater.updateStatus.isSuccess());
        RealTimeProtectionTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        // the page of the threat it found opens in the main activity
        Screen screen = Screen.start(shadowOf(app).getNextStartedActivity());
        assertTrue(screen.activity instanceof MainActivity);
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.contains("Resolve"));
        BootUpScanThreatTracker tracker = AppContextHolder.getComponent(BootUpScanThreatTracker.class);
        assertTrue(tracker.scanning);

        ThreatsFlowTest.click(screen, "Resolve");
        RealTimeProtectionTest.await(() -> !tracker.scanning);
        assertFalse("the infected file is deleted", infected.exists());
        assertTrue(component.threatResolver().getUnresolvedThreats().getValue().isEmpty());
    }
}
