package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The installed apps: at the app's start InstalledAppsManager has AppCatalogSync read the apps that
 * the user can start into their own database, with their categories, and answers for them.
 */
@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theStartReadsTheLaunchableAppsIntoTheirDatabase() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        EventDispatcherModule events = EventRegistry2.dispatcher();
        RealTimeProtectionTest.await(() -> events.execute(RequestTypes.installedAppsGetApp, app.getPackageName()) != null);

        ApplicationInfo2 own = (ApplicationInfo2) events.execute(RequestTypes.installedAppsGetApp, app.getPackageName());
        assertEquals(ApplicationInfo2.AppCategory.APPLICATION, own.getCategory());
        assertTrue(own.isResolved());
        ApplicationInfo2 stored = ((AppStore) ClassInstanceCache.getInstance(AppStore.class)).findApplication(app.getPackageName());
        assertEquals(ApplicationInfo2.AppType.APPLICATION, stored.getType());
        assertTrue(stored.isInstalled());
    }

    /** A game that Android installs (PACKAGE_ADDED) joins the installed apps as a game. */
    @Test
    public void anInstalledAppJoinsThemWithItsCategory() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = temp.newFile("base.apk").getPath();
        info.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));

        EventDispatcherModule events = EventRegistry2.dispatcher();
        RealTimeProtectionTest.await(() -> events.execute(RequestTypes.installedAppsGetApp, info.packageName) != null);
        ApplicationInfo2 game = (ApplicationInfo2) events.execute(RequestTypes.installedAppsGetApp, info.packageName);
        assertEquals(ApplicationInfo2.AppCategory.GAME, game.getCategory());
        assertEquals(ApplicationInfo2.AppType.GAME, game.getType());
    }
}
