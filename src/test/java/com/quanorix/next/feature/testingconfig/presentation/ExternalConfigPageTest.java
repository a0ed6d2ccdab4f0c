package com.quanorix.next.feature.testingconfig.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The test configuration page, in an activity started with the configuration in its "bundleData":
 * it applies the settings, tells how many, and its close finishes the activity; a configuration
 * without settings is not applied.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalConfigPageTest {
    @After
    public void clearSetting() {
        System.clearProperty("security.test.setting");
    }

    @Test
    public void theConfigurationIsAppliedAndCloseFinishesTheActivity() {
        FragmentActivity activity = open("# a test machine\nsecurity.test.setting=on\n");
        assertEquals("on", System.getProperty("security.test.setting"));
        assertEquals("Configuration applied", text(activity, R.id.status_text));
        assertEquals("1 settings applied.", text(activity, R.id.message_text));
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aConfigurationWithoutSettingsIsNotApplied() {
        FragmentActivity activity = open("# nothing\n");
        assertEquals("Configuration not applied", text(activity, R.id.status_text));
        assertEquals("The configuration holds no settings.", text(activity, R.id.message_text));
    }

    private FragmentActivity open(String configuration) {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        Bundle data = new Bundle();
        data.putString("data", configuration);
        Intent intent = Screen.launcherIntent().putExtra("bundleData", data);
        FragmentActivity activity = (FragmentActivity) Screen.start(intent).activity;
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ExternalConfigPage()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
