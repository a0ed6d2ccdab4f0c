package com.quanorix.tv.next.feature.activation.presentation;

import android.app.Activity;
import android.content.Intent;

import com.quanorix.etvs.gp.ComposeUi;
import com.quanorix.etvs.gp.LicenseServerRule;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.NoInfiniteAnimations;
import com.quanorix.etvs.gp.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start of an app that is set up but holds no licence, from the launcher: the user reaches the
 * activation step, enters a key, the licence server (the stand-in, which always refuses) refuses
 * it, the refusal is shown at the key, and the next start goes to the activation step again. The
 * step's sign-ins (Google, e-mail, QR code) end without an account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ActivationStepTest {
    private static final String KEY = "AAAA-BBBB-CCCC-DDDD-EEEE";
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    @Before
    public void installAnimations() {
        NoInfiniteAnimations.install();
    }

    @After
    public void uninstallAnimations() {
        NoInfiniteAnimations.uninstall();
    }

    @Test
    public void aKeyThatTheServerRefusesLeavesTheUserAtTheActivationStep() {
        // Test code alone puts the app behind the setup: the EULA accepted, the setup complete.
        LicensedApp.component().termsOfUse.get().giveConsent();
        LicensedApp.component().appSetupState.get().enable();

        Activity activity = Screen.start(Screen.launcherIntent()).activity;
        assertEquals(PurchaseActivationComposeActivity.class, activity.getClass());
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("Activate Security");
        ui.click("Activation key");

        ui.awaitText("Choose a subscription");
        ui.click("Activation key");
        ui.awaitText("Enter your activation key");
        ui.type("ACTIVATION_KEY_FIELD", KEY);
        ui.click("Continue");

        ui.awaitText("Review the activation");
        assertTrue(ui.texts().contains(KEY));
        ui.click("Activate");

        ui.awaitText("This activation key is not valid.");
        List<String> requests = licenseServer.server.requests();
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("<key>" + KEY + "</key>"));
        assertFalse(LicensedApp.component().licenseStore.get().getState().isNotEmpty());

        // The next start goes to the activation step again.
        assertEquals(PurchaseActivationComposeActivity.class, Screen.start(Screen.launcherIntent()).activity.getClass());
    }

    @Test
    public void theSignInsOfTheActivationEndWithoutAnAccount() {
        Activity activity = Screen.start(PurchaseActivationComposeActivity.Companion.createIntent(LicensedApp.component().application)).activity;
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("Log in with");

        // Google's sign-in: no account signs in, the sign-in ends as cancelled.
        ui.click("Google");
        Intent signIn = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        ui.awaitText("Log in with");

        // The e-mail login: the server refuses the password.
        ui.click("E-mail");
        ui.awaitText("Log in with e-mail");
        ui.type("EMAIL_FIELD", "user@example.com");
        ui.type("PASSWORD_FIELD", "secret");
        ui.click("Log in");
        ui.awaitText("The e-mail address or the password is not correct.");
        assertTrue(licenseServer.server.requests().get(0).contains("<email>user@example.com</email>"));

        // The QR-code login: the server refuses to start it.
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        ui.awaitText("Log in with");
        ui.click("QR code");
        ui.awaitText("The request failed (error 0x20511002).");

        assertEquals(2, licenseServer.server.requests().size());
        assertTrue(LicensedApp.component().associationPreferences().getAll().isEmpty());
    }
}
