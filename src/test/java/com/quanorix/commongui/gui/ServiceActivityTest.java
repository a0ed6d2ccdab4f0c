package com.quanorix.commongui.gui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.framework.commands.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActivityResultEvent;
import unnamed.EventRegistry2;
import unnamed.Events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ServiceActivity starts the outside activity that its intent carries for a result, and relays
 * that result to the app's components as ACTIVITY_RESULT, then finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
    ActivityResultEvent received;

    @Handler(declaredIn = Events.class, key = "ACTIVITY_RESULT")
    public void onActivityResult(ActivityResultEvent event) {
        received = event;
    }

    @Test
    public void theOutsideActivitysResultIsRelayed() {
        // the app's start ends first, as on a device before any activity
        shadowOf(Looper.getMainLooper()).idle();
        EventRegistry2.register(this);
        Intent outside = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ServiceActivity.class)
                .putExtra("EXTERNAL_INTENT", outside)
                .putExtra("EXTERNAL_INTENT_REQUEST_CODE", 7);
        ActivityController<ServiceActivity> controller = Robolectric.buildActivity(ServiceActivity.class, intent).setup();
        ShadowActivity activity = shadowOf(controller.get());
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.intent.getAction());
        assertEquals(7, started.requestCode);

        activity.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("ssid", "home"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, received.requestCode);
        assertEquals(Activity.RESULT_OK, received.resultCode);
        assertEquals("home", received.data.getStringExtra("ssid"));
        assertTrue(controller.get().isFinishing());
        EventRegistry2.unregister(this);
    }

    @Test
    public void anOutsideActivityThatCantStartIsRelayedAsCancelled() {
        shadowOf(Looper.getMainLooper()).idle();
        EventRegistry2.register(this);
        // no app here handles the outside intent, so starting it throws ActivityNotFoundException
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ServiceActivity.class)
                .putExtra("EXTERNAL_INTENT", new Intent(Settings.ACTION_WIRELESS_SETTINGS))
                .putExtra("EXTERNAL_INTENT_REQUEST_CODE", 7);
        ActivityController<ServiceActivity> controller = Robolectric.buildActivity(ServiceActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the caller gets a result", received);
        assertEquals(7, received.requestCode);
        assertEquals(Activity.RESULT_CANCELED, received.resultCode);
        assertTrue(controller.get().isFinishing());
        EventRegistry2.unregister(this);
    }
}
