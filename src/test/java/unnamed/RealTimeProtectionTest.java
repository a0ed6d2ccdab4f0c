package unnamed;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-time protection (OnAccessScanFragment): a package that Android installs is scanned, and a
 * threat in it becomes an unresolved threat that the dashboard shows, with a notification; a
 * clean one leaves none; with the switch off, installs are not scanned. A file written to the
 * downloads that it watches is scanned too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RealTimeProtectionTest {
    static final String INFECTED = "com.example.infected";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Application app;
    AppComponentImpl component;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = LicensedApp.component();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        component.termsOfUse.get().giveConsent();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void anInfectedInstallBecomesAThreatOnTheDashboardAndACleanOneLeavesNone() throws Exception {
        install("com.example.clean", "Clean TV App", OnDemandScanTest.zip("assets/readme.txt", "nothing to see"));
        awaitLogs(1);
        assertTrue(component.threatResolver().getUnresolvedThreats().getValue().isEmpty());

        install(INFECTED, "Infected TV App", OnDemandScanTest.zip("assets/payload.bin", OnDemandScanTest.EICAR));
        awaitLogs(2);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID) != null);
        List<Threat> threats = component.threatResolver().getUnresolvedThreats().getValue();
        assertEquals(1, threats.size());
        assertEquals(INFECTED, threats.get(0).getPackageName());
        assertEquals(ScanRequest.ScanType.ON_ACCESS, component.scanRepository.get().getLogs().get(1).getType());
        Notification notification = shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID);
        assertEquals("Threat found", shadowOf(notification).getContentTitle().toString());
        assertEquals("1 threat needs your attention. Open the app to resolve it.", shadowOf(notification).getContentText().toString());

        // a second infected install while the first stays unresolved: the notification counts both
        install(INFECTED + "2", "Infected TV App 2", OnDemandScanTest.zip("assets/payload.bin", OnDemandScanTest.EICAR));
        await(() -> shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID) != notification);
        assertEquals("2 threats need your attention. Open the app to resolve them.",
                shadowOf(shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID)).getContentText().toString());
        assertEquals(2, component.threatResolver().getUnresolvedThreats().getValue().size());

        Screen screen = Screen.start(Screen.launcherIntent());
        ThreatsFlowTest.clickCard((FragmentActivity) screen.activity, "Security risk");
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.contains("Infected TV App"));
    }

    @Test
    public void withTheSwitchOffInstallsAreNotScanned() throws Exception {
        new SettingsViewModel().setProtectionEnabled(false);
        install(INFECTED, "Infected TV App", OnDemandScanTest.zip("assets/payload.bin", OnDemandScanTest.EICAR));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(component.scanRepository.get().getLogs().isEmpty());
        assertTrue(component.threatResolver().getUnresolvedThreats().getValue().isEmpty());
    }

    @Test
    public void aFileWrittenToTheDownloadsOfMountedStorageIsScanned() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File file = new File(storage, Environment.DIRECTORY_DOWNLOADS + "/eicar.com");
        OnDemandScanTest.write(file, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        // the storage is mounted: after its delay, the module watches its downloads
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(storage)));
        OnAccessScanFragment module = AppContextHolder.getComponent(OnAccessScanFragment.class);
        await(() -> module.getMonitoredFolders() > 0);
        // the system tells of the file written there
        module.monitor.observers.get(0).onEvent(FileObserver.CLOSE_WRITE, file.getName());
        awaitLogs(1);
        List<Threat> threats = component.threatResolver().getUnresolvedThreats().getValue();
        assertEquals(1, threats.size());
        assertEquals(file.getPath(), threats.get(0).getPath());
    }

    @Test
    public void theExternalMediaScansStartAndEndShow() {
        EventDispatcherModule events = AppContextHolder.getComponent(EventDispatcherModule.class);
        events.emit(UiEvents.UI_DISPLAY_EXTERNAL_MEDIA_SCAN_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scanning the external media", ShadowToast.getTextOfLatestToast());
        events.emit(UiEvents.UI_DISPLAY_EXTERNAL_MEDIA_SCAN_FINISHED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The external media were scanned", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mountedRemovableStorageJoinsTheExternalMedia() throws Exception {
        File usb = temp.newFolder("usb");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "usb", usb, "USB drive", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsRemovable(true).setIsPrimary(false).build());
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
        LicenseSettings settings = AppContextHolder.getComponent(LicenseSettings.class);
        await(() -> !settings.getList(StorageKeys.EXTERNAL_MEDIA).isEmpty());
        List<ExternalMediaItem> media = settings.getList(StorageKeys.EXTERNAL_MEDIA);
        assertEquals(1, media.size());
        assertEquals(usb.getPath(), media.get(0).getPath());
    }

    /** Installs the package as Android would, and tells of it. */
    void install(String packageName, String label, byte[] apk) throws IOException {
        File apkFile = new File(temp.newFolder(packageName), "base.apk");
        OnDemandScanTest.write(apkFile, apk);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apkFile.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
    }

    void awaitLogs(int count) throws InterruptedException {
        await(() -> component.scanRepository.get().getLogs().size() >= count);
        assertEquals(count, component.scanRepository.get().getLogs().size());
    }

    /** Waits for the on-access scan's thread to bring the condition about. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
