package com.quanorix.commoncore.core;

import android.os.Handler;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import unnamed.BaseMessagingService;
import unnamed.ComponentOwner;
import unnamed.EventDispatcher;
import unnamed.Events;
import unnamed.IndexedDataMap;
import unnamed.IndexedMap;
import unnamed.PushMessageLogger;
import unnamed.PushMessageTracker;
import unnamed.ServiceLocator;
import unnamed.TraceLog;

@AndroidEntryPoint
public class FirebaseMessagingService extends BaseMessagingService implements ComponentOwner {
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
        getComponent(EventDispatcher.class).post(Events.PUSH_MESSAGE_RECEIVED, str);
    }

    public final void dispatchMessage(final String str) {
        ServiceLocator.getInstance().getHooks().submit(() -> logMessage(str));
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
        IndexedMap data = (IndexedDataMap) message.getData();
        // Empty message data forwards an empty string, never null.
        final String first = data.isEmpty() ? "" : (String) data.elementAt(0);
        this.pushTracker.onMessage(first);
        // The tracker sees the value at once. Dispatching waits for the main thread.
        this.handler.post(() -> dispatchMessage(first));
    }
}
