package com.quanorix.tv.next.feature.dashboard.presentation;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import static com.quanorix.etvs.gp.Screen.texts;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.cardWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newest version of the app that the remote config names (Production_version, from the remote
 * config's settings file) shows on the dashboard's status card when it is newer than the installed
 * one (1.0), and the card then leads to the app's page in the store; the same version does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class UpdateNoticeTest {
    static final String NOTICE = "A new version of the app is available";

    FragmentActivity start(String productionVersion) throws Exception {
        File settings = File.createTempFile("remoteconfig", ".properties");
        try (FileOutputStream out = new FileOutputStream(settings)) {
            out.write(("Production_version=" + productionVersion + "\n").getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.getPath());
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        LicensedApp.component().termsOfUse.get().giveConsent();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
    }

    @After
    public void forgetRemoteConfig() throws Exception {
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aNewerVersionShowsTheNoticeThatLeadsToTheStore() throws Exception {
        FragmentActivity activity = start("1.2");
        assertTrue(texts(activity).toString(), texts(activity).contains(NOTICE));
        cardWithText(activity, NOTICE).performClick();
        Intent store = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("market://details?id=com.quanorix.etvs.gp", store.getDataString());
    }

    @Test
    public void theSameVersionShowsNoNotice() throws Exception {
        FragmentActivity activity = start("1.0");
        assertFalse(texts(activity).toString(), texts(activity).contains(NOTICE));
    }
}
