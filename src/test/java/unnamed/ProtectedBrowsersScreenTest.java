package unnamed;

import android.app.Application;
import android.os.Looper;
import android.os.PowerManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's anti-phishing status card opens the screen of the browsers that it protects:
 * an installed browser that its configurations know, whose pages the accessibility service reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ProtectedBrowsersScreenTest {
    /** Held as the system holds a bound service: the app keeps only a weak reference to it. */
    private CoreAccessibilityService service;

    @Test
    public void theStatusCardListsTheProtectedBrowser() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        // the terms, the battery and the browser as they are before the licence comes: the
        // features and the issues read them as the licence starts them
        LicensedApp.component().termsOfUse.get().giveConsent();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        AntiphishingStateTest.installBrowser(app);
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        service = Robolectric.setupService(CoreAccessibilityService.class);
        service.onServiceConnected();
        Screen screen = Screen.start(Screen.launcherIntent());

        ThreatsFlowTest.clickCard((FragmentActivity) screen.activity, "Pages scanned");
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Protected browsers", "Protected by Anti-Phishing",
                AntiphishingStateTest.BROWSER + ": 0 pages checked", "Not protected", "None")));
    }
}
