package com.quanorix.etvs.gp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.standin.IpLocationServer;
import com.quanorix.tv.next.feature.activation.presentation.PurchaseActivationComposeActivity;
import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The onboarding's flows as a user goes through them from the launcher on a fresh install: each
 * choice is made on the screen, and what the app stored is checked in its preferences. The
 * IP-location lookup goes to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class OnboardingFlowTest {
    private IpLocationServer ipLocation;
    private Activity activity;

    @Before
    public void startIpLocation() throws Exception {
        NoInfiniteAnimations.install();
        ipLocation = new IpLocationServer("AT");
        System.setProperty(IpLocationServer.URL_SETTING, ipLocation.url());
    }

    @After
    public void stopIpLocation() {
        System.clearProperty(IpLocationServer.URL_SETTING);
        ipLocation.close();
        NoInfiniteAnimations.uninstall();
    }

    @Test
    public void acceptAllLeadsThroughCountryScanAndPermissionToTheMainActivity() {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Screen.start(Screen.launcherIntent()).activity;
        ui().awaitText("Welcome to Security");
        // A consent's link shows the text that it stands on, until the dialog is closed.
        ui().click("Marketing");
        ui().awaitText(app().getString(unnamed.R.string.descriptionText));
        ui().click("Close");
        ui().click("Accept all");

        // The country that the lookup found is chosen already.
        ui().awaitText("Select your country");
        ui().awaitText("Austria");
        assertTrue(ipLocation.answered() > 0);
        ui().click("Continue");

        ui().awaitText("Start scanning");
        ui().click("Start scanning");

        ui().awaitText("Allow access to files");
        clickInDialog("Continue");

        Intent next = awaitStartedActivity();
        assertEquals(EstvsMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, acceptedEulaVersion());
        for (String consent : new String[]{"Usage", "Ads", "Analytics", "Troubleshooting", "Financial"}) {
            assertTrue(consent, prefs("consents").getBoolean(consent, false));
        }
        assertEquals("AT", prefs("app_info").getString("country", null));
        assertTrue(prefs("first_scan").getBoolean("pending", false));
        assertTrue(prefs("app_setup").getBoolean("set_up", false));

        // A second start after the setup asks for none of it again: without a licence it goes on
        // to the activation.
        activity = Screen.start(Screen.launcherIntent()).activity;
        if (!(activity instanceof PurchaseActivationComposeActivity)) {
            // the start reads the stored state off the main thread: its redirect may come later
            activity = Screen.start(awaitStartedActivity()).activity;
        }
        assertEquals(PurchaseActivationComposeActivity.class, activity.getClass());
        for (int i = 0; i < 20; i++) {
            ComposeUi.settle();
        }
        assertFalse(ui().texts().contains("Welcome to Security"));
        assertFalse(ui().texts().contains("Select your country"));
        assertFalse(ui().texts().contains("Start scanning"));
    }

    @Test
    public void customConsentKeepsTheDeclinedConsentsAndThePermissionMayBeSkipped() {
        activity = Screen.start(Screen.launcherIntent()).activity;
        ui().awaitText("Welcome to Security");
        ui().click("Customize");

        ui().awaitText("Choose your consents");
        ui().click("LiveGrid reputation system");
        ui().click("Accept selected");

        ui().awaitText("Select your country");
        assertEquals(1, acceptedEulaVersion());
        assertTrue(prefs("consents").getBoolean("Usage", false));
        for (String declined : new String[]{"Ads", "Analytics", "Troubleshooting", "Financial"}) {
            assertFalse(declined, prefs("consents").getBoolean(declined, true));
        }
        ui().awaitText("Austria");
        ui().click("Continue");
        ui().awaitText("Start scanning");
        ui().click("Start scanning");

        // Not now, then on without the permissions.
        ui().awaitText("Allow access to files");
        clickInDialog("Not now");
        ui().awaitText("Continue without");
        ui().click("Continue without");

        assertEquals(EstvsMainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertTrue(prefs("app_setup").getBoolean("set_up", false));
    }

    @Test
    public void theConsentsAndTheCountryAreKeptAcrossARestart() {
        activity = Screen.start(Screen.launcherIntent()).activity;
        ui().awaitText("Welcome to Security");
        ui().click("Accept all");

        // Another country than the one that the lookup found.
        ui().awaitText("Austria");
        ui().click("Austria");
        ui().awaitText("Albania");
        clickInDialog("Albania");
        ui().awaitText("Albania");
        ui().click("Continue");
        ui().awaitText("Start scanning");
        assertEquals("AL", prefs("app_info").getString("country", null));

        // A new start asks neither for the consents nor for the country again: it goes on where
        // the setup stopped.
        activity = Screen.start(Screen.launcherIntent()).activity;
        assertEquals(OnboardingComposeActivity.class, activity.getClass());
        ui().awaitText("Start scanning");
        assertFalse(ui().texts().contains("Welcome to Security"));
        assertFalse(ui().texts().contains("Select your country"));
        assertEquals("AL", prefs("app_info").getString("country", null));
        assertEquals(1, acceptedEulaVersion());
    }

    /** The EULA's version in the accepted terms of use. */
    private static int acceptedEulaVersion() {
        return LicensedApp.component().consentStore.get().acceptedEulaVersion();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static android.content.SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Intent awaitStartedActivity() {
        for (int i = 0; i < 250; i++) {
            Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            ComposeUi.settle();
            // the wait lets the main thread's clock run too, so that its delayed work comes due
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("no activity started; " + activity.getClass().getSimpleName() + " shows " + ui().texts());
    }

    private ComposeUi ui() {
        return new ComposeUi(activity);
    }

    /** Clicks [text] in the dialog shown over the screen. */
    private void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        ui().click(text);
    }
}
