package com.quanorix.tv.next.feature.licensing.presentation;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.quanorix.etvs.gp.LicenseServerRule;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.main.presentation.view.MenuInputItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.quanorix.etvs.gp.Screen.find;
import static com.quanorix.etvs.gp.Screen.collect;
import static com.quanorix.etvs.gp.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The licence key screen, opened from the licence screen: its field keeps a key in its dash-separated
 * groups and at its length, a blank key is not sent, and a key sent ends in the licence server's
 * refusal (the stand-in server refuses every key), from which the screen returns to the key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LicenseKeyActivationScreenTest {
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    @Test
    public void aKeyEnteredEndsRefusedAndTheFieldKeepsTheKeysForm() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.licenseScreen);
        click(activity, "Enter license key");
        MenuInputItemView key = activity.findViewById(R.id.license_key_input);

        // a blank key is not sent: the field tells why and the menu stays
        click(activity, "Activate");
        assertTrue(texts(activity).toString(), texts(activity).contains("Enter the license key"));
        assertTrue(licenseServer.server.requests().isEmpty());

        // typed in any case, the key shows in capitals, in groups of four, and at most 24 characters
        key.getInputView().setText("abcd1234efgh5678ijkl9999");
        assertEquals("ABCD-1234-EFGH-5678-IJKL", key.getText());

        click(activity, "Activate");
        long deadline = System.currentTimeMillis() + 10_000;
        while (!texts(activity).contains("Activation failed") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        List<String> refused = texts(activity);
        assertTrue(refused.toString(), refused.contains("Activation failed"));
        assertTrue(refused.toString(), refused.contains("This activation key is not valid. (20515001)"));
        assertEquals(1, licenseServer.server.requests().size());
        assertTrue(licenseServer.server.requests().get(0), licenseServer.server.requests().get(0).contains("ABCD-1234-EFGH-5678-IJKL"));
        // the licence stays as it was
        assertTrue(texts(activity).toString(), !texts(activity).contains("The product is activated"));

        // "Try again" returns to the key, as typed
        click(activity, "Try again");
        assertTrue(texts(activity).toString(), texts(activity).contains("Activate"));
        assertEquals("ABCD-1234-EFGH-5678-IJKL", key.getText());
    }

    /** Clicks the view that shows the text (or its nearest clickable parent). */
    static void click(FragmentActivity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text, view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
