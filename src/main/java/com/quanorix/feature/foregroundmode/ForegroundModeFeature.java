package com.quanorix.feature.foregroundmode;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

import unnamed.FeatureController;

/**
 * The app's foreground mode: while the feature is active, the always-on service (the class that
 * ForegroundServiceClass names) runs in the foreground; it stops when the feature deactivates.
 */
public final class ForegroundModeFeature implements FeatureController {
    public final Context context;
    public final Class<?> serviceClass;

    public ForegroundModeFeature(Context context, Class<?> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    @Override
    public void activate(CoroutineScope featureScope) {
        ContextCompat.startForegroundService(context, new Intent(context, serviceClass));
    }

    @Override
    public void deactivate() {
        context.stopService(new Intent(context, serviceClass));
    }
}
