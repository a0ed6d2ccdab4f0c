package com.quanorix.tv.next.feature.dashboard.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.quanorix.etvs.gp.Screen.texts;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.cardWithText;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.key;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.shownFragment;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The settings screen's about item opens the about screen: the product, its version and build
 * (the installed package's), and the EULA's page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AboutScreenTest {
    @Test
    public void theSettingsOpenTheAboutScreenAndItsEula() throws Exception {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        FragmentActivity activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        for (int i = 0; i < 7; i++) {
            key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        cardWithText(activity, "Settings").performClick();
        shows(activity, "About");
        cardWithText(activity, "About").performClick();
        List<String> about = texts(activity);
        assertTrue(about.toString(), about.containsAll(Arrays.asList("Security for Android TV", "Version \u200e1.0-1",
                "End User License Agreement", "Third-party licenses")));

        cardWithText(activity, "End User License Agreement").performClick();
        DialogFragment page = (DialogFragment) shownFragment(activity);
        assertEquals("End User License Agreement", ((TextView) page.requireView().findViewById(R.id.dfwv_header)).getText().toString());
    }
}
