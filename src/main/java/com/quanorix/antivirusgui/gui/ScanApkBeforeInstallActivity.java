package com.quanorix.antivirusgui.gui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AppEvents;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.AppGraph;
import unnamed.ComponentHolderBound;
import unnamed.EventDispatcherModule;
import unnamed.ComponentProviderBound;

/**
 * Receives a view or install intent for an APK and passes the file path on for scanning
 */
public class ScanApkBeforeInstallActivity extends Activity implements ComponentProvider {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        // Only view and install-package intents that carry a data URI are handled. Anything else
        // is ignored.
        if (intent != null && ("android.intent.action.VIEW".equals(intent.getAction()) || "android.intent.action.INSTALL_PACKAGE".equals(intent.getAction()))) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The dispatch runs on the background executor, off the main thread.
                AppGraph.getInstance().getBackgroundExecutor().execute(() -> getModule(EventDispatcherModule.class).dispatch(AppEvents.SCAN_APK_REQUESTED, uri.getPath()));
            }
        }
        // Always finishes at once, whether or not a scan was requested, so the activity shows
        // nothing.
        finish();
    }

    @Override
    public ComponentStore getComponent() {
        return ComponentLocator.getComponent(this);
    }

    @Override
    public <T extends ComponentStateHolder> T getModule(Class<T> clazz) {
        return ComponentLocator.getModule(this, clazz);
    }

    @Override
    public <T extends ComponentProviderBound> T getHelper(Class<T> clazz) {
        return ComponentLocator.getHelper(this, clazz);
    }

    @Override
    public <T extends ComponentHolderBound> T getPlugin(Class<T> clazz) {
        return ComponentLocator.getPlugin(this, clazz);
    }
}
