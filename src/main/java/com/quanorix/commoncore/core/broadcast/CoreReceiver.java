/*
 * Receives broadcasts and hands each intent to the application-wide IntentEventHandler component
 * looked up through AppContextHolder. onReceive first passes the intent to mIntentHandler when no
 * context is stored, then attaches the received context to the ServiceLocator. It dispatches at
 * once if AppContextHolder is initialized; otherwise it queues the dispatch until the
 * ServiceLocator hooks report loading is done. A queued dispatch passes no receiver to the
 * handler.
 */
package com.quanorix.commoncore.core.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppContextHolder;
import unnamed.BaseReceiver;
import unnamed.IntentEventHandler;
import unnamed.IntentHandler;
import unnamed.LifecycleComponent;
import unnamed.Logger2;
import unnamed.ServiceLocator;

@AndroidEntryPoint
public class CoreReceiver extends BaseReceiver implements LifecycleComponent {
    /**
     * Set only by the one-argument constructor. registerReceiver needs it non-null, and
     * forwardIntent acts only while it is null.
     */
    public Context context;
    public IntentHandler mIntentHandler;


    public CoreReceiver(Context context) {
        this.context = context;
    }

    public CoreReceiver() {
    }

    @Override
    public void release() {
    }

    /**
     * inRuntime chooses whether this receiver or null is passed to the handler. With no
     * IntentEventHandler, the intent is only logged with its action and dropped.
     */
    public final void dispatchIntent(Intent intent, boolean inRuntime) {
        IntentEventHandler handler = AppContextHolder.getComponent(IntentEventHandler.class);
        if (handler != null) {
            handler.dispatch(inRuntime ? this : null, intent);
        } else {
            Logger2.logWithArgs(getClass(), "a32e9b8c26d8b361dfd5ee4fe9310f61b52f1d3ec6922b25f17cb65f7eb015d8", intent.getAction());
        }
    }

    public final void forwardIntent(Intent intent) {
        if (context == null && mIntentHandler != null) {
            mIntentHandler.handleIntent(intent);
        }
    }

    public final void dispatchIntentWithoutReceiver(Intent intent) {
        dispatchIntent(intent, false);
    }

    public final void postIntent(Intent intent) {
        // The intent is copied so the queued dispatch works on its own Intent instead of the one
        // given to onReceive.
        Intent tempIntent = new Intent(intent);

        ServiceLocator.getInstance().getHooks().whenLoaded(
                () -> dispatchIntentWithoutReceiver(tempIntent)
        );
    }

    public void registerReceiver(IntentFilter filter) {
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        forwardIntent(intent);

        // Attached before the initialization check, so the ServiceLocator holds a context
        // whichever branch runs.
        ServiceLocator.getInstance().attachContext(context);
        if (AppContextHolder.isInitialized()) { // application already initialised
            dispatchIntent(intent, true);

        } else { // app is starting, so we need to ensure that intent would be dispatched after app is started
            postIntent(intent);
        }
    }
}
