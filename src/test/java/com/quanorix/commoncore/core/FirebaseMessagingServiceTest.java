package com.quanorix.commoncore.core;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.framework.commands.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppGraph;
import unnamed.Events;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    public static class PushMessages {
        public final List<String> received = new ArrayList<>();

        @Handler(declaredIn = Events.class, key = "PUSH_MESSAGE_RECEIVED")
        public void onPushMessage(String message) {
            received.add(message);
        }
    }

    @Test
    public void aMessageFromFirebaseIsPostedWithItsFirstDataValueAndOneWithoutDataAsEmpty() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        PushMessages messages = new PushMessages();
        AppGraph.getInstance().getComponentStore().register(PushMessages.class, messages);
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(FirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);

        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        assertNotNull(service.pushTracker);
        // what Firebase's receiver hands the service for a data message
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:1")
                .putExtra("scan", "full"));
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:2").putExtra("scan", "quick"));
        // a message without data is posted as an empty text
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:3"));
        Shadows.shadowOf(getMainLooper()).idle();

        assertEquals(List.of("full", "quick", ""), messages.received);
    }
}
