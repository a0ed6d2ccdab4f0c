package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The anti-phishing state that the dashboard's cards show, as the view models make it from the
 * installed browsers, the accessibility service, the licence and the user's switch.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiphishingStateTest {
    public static final String BROWSER = "org.mozilla.tv.firefox";
    /** Held as the system holds a bound service: the app keeps only a weak reference to it. */
    private CoreAccessibilityService service;

    @Test
    public void theCardsFollowTheBrowsersTheAccessibilityServiceAndTheSwitch() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        AppComponentImpl component = LicensedApp.component();
        AppComponentImpl.ViewModelImpl viewModels = component.new ViewModelImpl(new SavedStateHandle());
        AntiphishingCardsViewModel cards = (AntiphishingCardsViewModel) viewModels.getHiltViewModelMap().get(AntiphishingCardsViewModel.class).get();
        LiveData<CardsState> cardsState = cards.getLiveData();
        cardsState.observeForever(state -> { });

        // licensed and on, but no browser it can protect is installed
        CardsState state = await(cardsState, CardsState::getThirdState);
        assertFalse(state.getAntiphishingState());
        assertTrue(((ScanStatus.Detected) state.getScanStatus()).getRisk());

        // a browser whose pages it reads through the accessibility service, which is off
        installBrowser(app);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + BROWSER)));
        await(cardsState, s -> !s.getThirdState());
        ProtectionIssueMonitor issues = component.protectionIssueMonitor.get();
        assertEquals(List.of(ProtectionIssue.MISSING_ACCESSIBILITY_PERMISSION), issues.issues);
        AntiphishingSettingsViewModel settings = (AntiphishingSettingsViewModel) viewModels.getHiltViewModelMap().get(AntiphishingSettingsViewModel.class).get();
        assertEquals(BROWSER, browsers(settings.getUnprotectedBrowsersFlow()).get(0).getPackageName());

        // the service runs: no issue, the browser is protected
        service = Robolectric.setupService(CoreAccessibilityService.class);
        service.onServiceConnected();
        await(cardsState, s -> issues.issues.isEmpty());
        settings = (AntiphishingSettingsViewModel) viewModels.getHiltViewModelMap().get(AntiphishingSettingsViewModel.class).get();
        assertEquals(BROWSER, browsers(settings.getProtectedBrowsersFlow()).get(0).getPackageName());

        // switched off from its card: still licensed, no longer working
        settings.setAntiphishingEnabled(false);
        state = await(cardsState, s -> !((ScanStatus.Detected) s.getScanStatus()).getRisk());
        assertFalse(state.getStatusState());
    }

    @Test
    public void theNoProtectedBrowserNotificationShowsUntilABrowserIsInstalled() throws InterruptedException {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        int id = "app_protection_no_protected_browser".hashCode();
        RealTimeProtectionTest.await(() -> shadowOf(notifications).getNotification(id) != null);
        assertNotNull(shadowOf(notifications).getNotification(id));

        installBrowser(app);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + BROWSER)));
        RealTimeProtectionTest.await(() -> shadowOf(notifications).getNotification(id) == null);
        assertNull(shadowOf(notifications).getNotification(id));
    }

    public static void installBrowser(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = BROWSER;
        info.versionName = "5.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = BROWSER;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(BROWSER, BROWSER + ".BrowserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @SuppressWarnings("unchecked")
    static List<AntiphishingBrowserInfo> browsers(LiveData data) {
        data.observeForever(value -> { });
        return (List<AntiphishingBrowserInfo>) await(data, value -> value != null && !((List) value).isEmpty());
    }

    /** The live data's value once it meets the condition (the state is made on other threads). */
    static <T> T await(LiveData<T> data, Predicate<T> condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && condition.test(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no such state: " + value);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
