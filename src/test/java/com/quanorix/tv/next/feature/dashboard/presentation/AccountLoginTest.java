package com.quanorix.tv.next.feature.dashboard.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.quanorix.etvs.gp.ComposeUi;
import com.quanorix.etvs.gp.LicenseServerRule;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.NoInfiniteAnimations;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.standin.LicenseServer;
import com.quanorix.standin.OwnLicenseServer;
import com.quanorix.tv.next.feature.account.presentation.AccountLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.cardWithText;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dashboard's account card opens the account login: from the account screen the user chooses
 * the e-mail login, which checks its fields before it sends anything, and posts a well-formed
 * login to the licence server (the stand-in, which refuses it as a wrong password). With a server
 * of the test's own, the QR-code login shows the address that the server gives, the account's
 * subscription goes to its review, and the key review asks for the details that the server wants.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AccountLoginTest {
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
    public void theAccountCardsEmailLoginChecksItsFieldsAndTheServerRefusesTheLogin() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity dashboard = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        cardWithText(dashboard, "You are protected").requestFocus();
        for (int i = 0; i < 5; i++) {
            key(dashboard, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        cardWithText(dashboard, "Log in to Security for TV").performClick();
        Intent started = Shadows.shadowOf((Application) LicensedApp.component().application).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), started.getComponent().getClassName());

        ComposeUi ui = new ComposeUi(Screen.start(started).activity);
        ui.awaitText("Not logged in");
        ui.click("Log in");
        ui.awaitText("Log in with");
        ui.click("E-mail");
        ui.awaitText("Log in with e-mail");

        // An empty e-mail address, then a malformed one: the field's error, and nothing is sent.
        ui.click("Log in");
        ui.awaitText("Enter a valid e-mail address.");
        ui.type("EMAIL_FIELD", "user@");
        ui.type("PASSWORD_FIELD", "secret");
        ui.click("Log in");
        ui.awaitText("Enter a valid e-mail address.");
        assertTrue(licenseServer.server.requests().isEmpty());

        // A well-formed one goes to the server, which refuses it: nothing signs in.
        ui.type("EMAIL_FIELD", "user@example.com");
        ui.click("Log in");
        ui.awaitText("The e-mail address or the password is not correct.");
        assertEquals(1, licenseServer.server.requests().size());
        assertTrue(licenseServer.server.requests().get(0), licenseServer.server.requests().get(0).contains("<email>user@example.com</email>"));
        assertTrue(LicensedApp.component().associationPreferences().getAll().isEmpty());
    }

    @Test
    public void theAccountScreenLeadsToEachOfItsDestinations() {
        LicensedApp.component().termsOfUse.get().giveConsent();
        Activity activity = Screen.start(AccountLoginActivity.Companion.newIntent(LicensedApp.component().application)).activity;
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("Not logged in");

        // A key: its dialog, then the review of its activation.
        ui.click("Enter activation key");
        ui.awaitText("Enter your activation key");
        ui.type("ACTIVATION_KEY_FIELD", "AAAA-BBBB-CCCC-DDDD-EEEE");
        ui.click("Continue");
        ui.awaitText("Review the activation");
        assertTrue(ui.texts().toString(), ui.texts().contains("AAAA-BBBB-CCCC-DDDD-EEEE"));
        back(activity);
        ui.awaitText("Your account");

        // The login choice: Google's sign-in ends as cancelled; the QR-code login is refused.
        ui.click("Log in");
        ui.awaitText("Log in with");
        ui.click("Google");
        Intent signIn = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        ui.awaitText("Log in with");
        ui.click("QR code");
        ui.awaitText("The request failed (error 0x20511002).");
        back(activity);
        ui.awaitText("Log in with");

        // The e-mail login leads to the account's creation.
        ui.click("E-mail");
        ui.awaitText("Log in with e-mail");
        ui.click("Create an account");
        ui.awaitText("Create an account");
        back(activity);
        ui.awaitText("Log in with e-mail");
        back(activity);

        // The login choice's key leads to the choice of a subscription or of a key.
        ui.awaitText("Log in with");
        ui.click("Activation key");
        ui.awaitText("Choose a subscription");
    }

    @Test
    public void theServersLoginAddressShowsAsAQrCode() throws Exception {
        // A licence server of the test's own: it starts a login on another device (the address
        // that the phone opens), and refuses everything else.
        String loginUrl = "https://login.example/tv/7QX2";
        try (OwnLicenseServer server = new OwnLicenseServer(request -> request.contains("name=\"login\"")
                ? OwnLicenseServer.ACCEPTED + "<login-url>" + loginUrl + "</login-url>"
                : OwnLicenseServer.refusal(LicenseServer.KEY_NOT_VALID))) {
            ComposeUi ui = openAccountScreen();
            ui.click("Log in");
            ui.awaitText("Log in with");
            ui.click("QR code");
            ui.awaitText(loginUrl);
            assertTrue(ui.descriptions().toString(), ui.descriptions().contains(loginUrl));
            ui.click("Cancel");
            ui.awaitText("Log in with");
        }
    }

    @Test
    public void theAccountsSubscriptionGoesToItsReview() throws Exception {
        // A licence server of the test's own: it lists the account's one subscription, and refuses its activation.
        try (OwnLicenseServer server = new OwnLicenseServer(request -> request.contains("name=\"get-licenses\"") ? OwnLicenseServer.ACCEPTED + "<subscription id=\"s1\" name=\"Premium\"><license public-id=\"PUB-1\"/></subscription>"
                : OwnLicenseServer.refusal(LicenseServer.KEY_NOT_VALID))) {
            ComposeUi ui = openAccountScreen();
            ui.click("Log in");
            ui.awaitText("Log in with");

            // Test code alone logs the app in; the login choice's key then offers the account's subscription.
            LicensedApp.component().associationPreferences().edit()
                    .putString("seat_id", "seat").putString("user_name", "user@example.com").commit();
            ui.click("Activation key");
            // The account's one subscription is chosen once it has loaded; Continue then leads to its review.
            ui.awaitText("Choose a subscription");
            for (int i = 0; i < 250 && !ui.texts().contains("Review the activation"); i++) {
                if (ui.texts().contains("Continue")) {
                    ui.click("Continue");
                }
                ComposeUi.settle();
            }
            assertTrue(ui.texts().toString(), ui.texts().containsAll(java.util.Arrays.asList("user@example.com", "Premium", "PUB-1")));
            ui.click("Activate");
            ui.awaitText("The request failed (error 0x20515001).");
            String activation = server.requests.get(server.requests.size() - 1);
            assertTrue(activation, activation.contains("<public-id>PUB-1</public-id>"));
        }
    }

    @Test
    public void theDetailsThatTheServerAsksForGoWithTheKeysNextActivation() throws Exception {
        // A licence server of the test's own: it asks for the country (Austria unless told) before
        // it looks at the key of the account screen, then refuses the key as the stand-in does.
        try (OwnLicenseServer server = new OwnLicenseServer(request -> request.contains("<attr name=\"COUNTRY\">")
                ? OwnLicenseServer.refusal(LicenseServer.KEY_NOT_VALID)
                : OwnLicenseServer.ACCEPTED + "<status>REGISTRATION_ATTRS_REQUIRED</status>"
                + "<reg-attrs><attr name=\"COUNTRY\" required=\"1\" default=\"AT\"/></reg-attrs>")) {
            ComposeUi ui = openAccountScreen();
            ui.click("Enter activation key");
            ui.type("ACTIVATION_KEY_FIELD", "AAAA-BBBB-CCCC-DDDD-EEEE");
            ui.click("Continue");
            ui.awaitText("Review the activation");
            ui.click("Activate");

            // The server's question: the country, Austria at first; another one is picked from the list.
            ui.awaitText("Your details");
            ui.click("Austria");
            ui.awaitText("Albania");
            ui.click("Albania");
            ui.awaitText("Your details");
            ui.click("Continue");
            ui.click("Activate");
            ui.awaitText("This activation key is not valid.");
            // The account screen's own activation request comes first; then the key, without and with the country.
            int last = server.requests.size() - 1;
            assertTrue(server.requests.get(last - 1), server.requests.get(last - 1).contains("<reg-attrs/>"));
            assertTrue(server.requests.get(last), server.requests.get(last).contains("<attr name=\"COUNTRY\">AL</attr>"));
        }
    }

    @Test
    public void anAccountLoggedInLogsOutAfterItsDialog() {
        // Test code alone logs the app in (the licence server stand-in logs no account in).
        LicensedApp.component().associationPreferences().edit()
                .putString("seat_id", "seat").putString("user_name", "user@example.com").commit();
        Activity activity = Screen.start(AccountLoginActivity.Companion.newIntent(LicensedApp.component().application)).activity;
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("user@example.com");
        ui.click("Log out");
        ui.awaitText("Log out of your account?");
        ui.click("Log out");
        ui.awaitText("Not logged in");
        assertTrue(ui.texts().toString(), ui.texts().contains("Log in"));
    }

    /** The account screen of an app that no account is logged in to, its terms accepted. */
    private static ComposeUi openAccountScreen() {
        LicensedApp.component().termsOfUse.get().giveConsent();
        ComposeUi ui = new ComposeUi(Screen.start(AccountLoginActivity.Companion.newIntent(LicensedApp.component().application)).activity);
        ui.awaitText("Not logged in");
        return ui;
    }

    private static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        ComposeUi.settle();
    }
}
