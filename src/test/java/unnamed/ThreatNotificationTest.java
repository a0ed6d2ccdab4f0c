package unnamed;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commoncore.core.broadcast.CoreReceiver;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification that real-time protection posts for a threat: its click opens the main
 * activity on the threats' page (NotificationIntentHandler, ThreatNotifier's action), a click
 * intent without the notification's id stays on the dashboard, and its deletion reaches
 * NotificationActionReceiver through CoreReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ThreatNotificationTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Application app;
    Notification notification;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File apk = new File(temp.newFolder(), "base.apk");
        OnDemandScanTest.write(apk, OnDemandScanTest.zip("assets/payload.bin", OnDemandScanTest.EICAR));
        PackageInfo info = new PackageInfo();
        info.packageName = RealTimeProtectionTest.INFECTED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Infected TV App";
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        RealTimeProtectionTest.await(() -> shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID) != null);
        notification = shadowOf(notifications).getNotification(ThreatNotifier.NOTIFICATION_ID);
        // the scan ends with its record in the scan log
        RealTimeProtectionTest.await(() -> !LicensedApp.component().scanRepository.get().getLogs().isEmpty());
    }

    @Test
    public void itsClickOpensTheThreatsAndAClickWithoutItsIdStaysOnTheDashboard() {
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        Screen screen = Screen.start(click);
        assertEquals(R.id.antivirusUnresolvedScanScreen, destination(screen));
        assertTrue(ThreatsFlowTest.texts(screen).contains("Infected TV App"));

        Intent withoutId = new Intent(click);
        withoutId.removeExtra("NOTIFICATION_ID");
        assertEquals(R.id.dashboardScreen, destination(Screen.start(withoutId)));
    }

    @Test
    public void itsDeletionReachesTheReceiverAndABroadcastWithoutExtrasIsNotTracked() throws Exception {
        Analytics.events.clear();
        app.sendBroadcast(new Intent("com.quanorix.ems2.action.NOTIFICATION_DELETE").setClass(app, CoreReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Analytics.events.contains("NOTIFICATION_ACTION"));

        notification.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Analytics.events.toString(), Analytics.events.contains("NOTIFICATION_ACTION"));
    }

    static int destination(Screen screen) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }
}
