package com.quanorix.commoncore.core;

import android.os.Handler;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import unnamed.BaseMessagingService;
import unnamed.EventDispatcherModule;
import unnamed.Events;
import unnamed.Listener;
import unnamed.PushMessageLogger;
import unnamed.PushMessageTracker;
import unnamed.ServiceLocator;
import unnamed.TraceLog;

@AndroidEntryPoint
public class FirebaseMessagingService extends BaseMessagingService implements Listener {
    public Handler handler;

    @Inject
    public PushMessageTracker pushTracker;

    @Override
    public void onNewToken(String str) {
        this.pushTracker.onTokenChanged(str);
    }

    /**
     * Logs the message, then posts it as PUSH_MESSAGE_RECEIVED with the same string.
     */
    public final void logMessage(String str) {
        TraceLog.of(PushMessageLogger.class).with("message:", str).log();
        getComponent(EventDispatcherModule.class).dispatch(Events.PUSH_MESSAGE_RECEIVED, str);
    }

    public final void dispatchMessage(final String str) {
        ServiceLocator.getInstance().getHooks().whenLoaded(() -> logMessage(str));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onMessageReceived posts through this handler, so messages go to the main looper. The
        // field stays null until onCreate runs.
        this.handler = new Handler(getMainLooper());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the first entry of the message data is forwarded
        SimpleArrayMap data = (ArrayMap) message.getData();
        // Empty message data forwards an empty string, never null.
        final String first = data.isEmpty() ? "" : (String) data.valueAt(0);
        this.pushTracker.onMessage(first);
        // The tracker sees the value at once. Dispatching waits for the main thread.
        this.handler.post(() -> dispatchMessage(first));
    }
}
