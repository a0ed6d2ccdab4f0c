package unnamed;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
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
}
