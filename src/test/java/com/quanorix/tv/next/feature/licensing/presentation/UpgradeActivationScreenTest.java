package com.quanorix.tv.next.feature.licensing.presentation;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.quanorix.etvs.gp.LicenseServerRule;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.quanorix.etvs.gp.Screen.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activation of a purchase (UpgradeActivationScreen): the billing stand-in answers unpaid, so
 * there is no purchase to activate; the screen stays at the activation under way and asks the
 * licence server nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class UpgradeActivationScreenTest {
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    @Test
    public void withoutAPurchaseNothingIsActivated() throws InterruptedException {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UpgradeActivationScreen()).commitNow();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Activating"));
        assertTrue(licenseServer.server.requests().isEmpty());
    }
}
