package com.quanorix.tv.next.feature.dashboard.presentation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.ComposeUi;
import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.NoInfiniteAnimations;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.feature.antivirus.presentation.MissingPermissionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.cardWithText;
import static com.quanorix.tv.next.feature.dashboard.presentation.DashboardTest.key;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's card of the file access that the setup left out opens the screens of the
 * missing permissions: the files' permission, granted, then the notifications', on to the system.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MissingPermissionsTest {

    @Before
    public void holdAnimations() {
        NoInfiniteAnimations.install();
    }

    @After
    public void releaseAnimations() {
        NoInfiniteAnimations.uninstall();
    }

    @Test
    public void theDashboardsCardAsksForTheStorageThenTheNotifications() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity dashboard = (FragmentActivity) screen.activity;
        cardWithText(dashboard, "Protection status").requestFocus();
        for (int i = 0; i < 8 && !Screen.texts(dashboard).contains("Allow access to files"); i++) {
            key(dashboard, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        cardWithText(dashboard, "Allow access to files").performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MissingPermissionsActivity.class.getName(), opened.getComponent().getClassName());

        Activity activity = Screen.start(opened).activity;
        ComposeUi ui = new ComposeUi(activity);
        ui.awaitText("Allow access to files");
        ui.click("Continue");
        ComposeUi.settle();
        ShadowActivity.PermissionsRequest storage = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storage.requestedPermissions);
        shadowOf(app).grantPermissions(storage.requestedPermissions);
        activity.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ui.awaitText("Allow notifications");
        ui.click("Allow");
        ComposeUi.settle();
        ShadowActivity.PermissionsRequest notifications = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);
        // refused, and the system won't ask again: the app's notification settings open
        activity.onRequestPermissionsResult(notifications.requestCode, notifications.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ComposeUi.settle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(activity.isFinishing());

        // granted there, no screen is left and the activity closes
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ComposeUi.settle();
        assertTrue(activity.isFinishing());
    }
}
