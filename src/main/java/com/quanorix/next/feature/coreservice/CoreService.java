/*
 * Keeps a long-running service in the foreground and forwards its lifecycle to an injected
 * ServiceController. A start command with an ordinary intent reads a ForegroundConfig and a
 * feature flag, zips them, and calls startForeground through a guard that logs and stops the
 * service if the platform refuses. A null intent, which a sticky restart delivers, stops the
 * controller, and the wake-up action wakes the controller instead of promoting the service.
 * Destroy, task removal and memory trimming are relayed to the controller, and on every start
 * analytics is told whether the intent was null.
 */
package com.quanorix.next.feature.coreservice;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Intent;
import android.os.Binder;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.rxjava3.core.Single;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.BaseService;
import unnamed.DelayedInitializer;
import unnamed.ExecutionChain;
import unnamed.ForegroundConfig;
import unnamed.Logger3;
import unnamed.ServiceController;

@AndroidEntryPoint
public class CoreService extends BaseService {
    public final LocalBinder binder = new LocalBinder();

    @Inject
    public Provider configProvider;

    @Inject
    public ServiceController serviceController;

    @Inject
    public ExecutionChain featureToggle;

    @Inject
    public DelayedInitializer analytics;

    public final ForegroundConfig getConfig() {
        // Casts whatever the raw Provider yields, so a value of another type throws
        // ClassCastException here, inside the zip in observeAndStart.
        return (ForegroundConfig) configProvider.get();
    }

    public final Boolean isFeatureEnabled() {
        return featureToggle.isEnabled();
    }

    public final Boolean applyConfig(String source, ForegroundConfig config, Boolean isEnabled) {
        // Only reorders the arguments for startForegroundWithConfig, so the Boolean it returns is
        // always true.
        return startForegroundWithConfig(config, isEnabled, source);
    }

    @Override
    public LocalBinder onBind(Intent intent) {
        return binder;
    }

    public final boolean startForegroundWithConfig(ForegroundConfig config, Boolean isEnabled, String source) {
        // Falls back to id 1 when the feature is disabled
        int serviceType = (isEnabled) ? config.getNotificationId() : 1;
        startForegroundSafely(serviceType, config.getNotification(), source);
        // True comes back even when startForegroundSafely caught a refusal and stopped the
        // service.
        return true;
    }

    public final void observeAndStart(String trigger) {
        // No scheduler is given, so both callables and applyConfig run on the calling thread,
        // which is the main thread when called from onStartCommand. subscribe has no error
        // consumer, so a thrown error goes to the RxJavaPlugins error handler.
        Single.zip(
                Single.fromCallable(this::getConfig),
                Single.fromCallable(this::isFeatureEnabled),
                (config, isEnabled) -> applyConfig(trigger, (ForegroundConfig) config, (Boolean) isEnabled)
        ).subscribe();
    }

    public final void startForegroundSafely(int foregroundServiceType, Notification notification, String source) {
        try {
            // The int goes in as the notification id argument of startForeground.
            startForeground(foregroundServiceType, notification);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // On a refused foreground start, the source tag and the exception are logged, and the
            // service stops itself instead of running without promotion.
            Logger3.get().with("source", source).exception(e).log("98a83d0a7270e759e82276ff5ed402ab0d4608f7dc35dd30d490ee9c8aa3ace5");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        this.serviceController.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            this.serviceController.stop();
        } else {
            if ("WAKE_UP_ACTION_ID".equals(intent.getAction())) {
                this.serviceController.wakeUp();
            } else {
                observeAndStart("onStartCommand");
            }
        }
        this.analytics.finish(intent == null);
        // START_STICKY makes the system recreate a killed service and call this again with a null
        // intent, which takes the branch that stops the controller.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        this.serviceController.stop();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int pLevel) {
        super.onTrimMemory(pLevel);
        // The controller is trimmed at every level; pLevel is passed only to super.
        this.serviceController.trimMemory();
    }

    public class LocalBinder extends Binder {
    }
}
