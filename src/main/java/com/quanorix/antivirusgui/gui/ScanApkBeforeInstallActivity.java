/*
 * Handles a VIEW or INSTALL_PACKAGE intent by dispatching a SCAN_APK_REQUESTED event that carries
 * a file path, then finishes without showing any UI. For a content URI the stream is opened on the
 * main thread, and the copy into the cache directory runs on the background executor. The
 * dispatched path is the copy's path, or the URI's own path when no stream was opened or the copy
 * failed.
 */
package com.quanorix.antivirusgui.gui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AppEvents;
import unnamed.ComponentStore;
import unnamed.ComponentLocator;
import unnamed.ComponentProvider;
import unnamed.ComponentStateHolder;
import unnamed.AppGraph;
import unnamed.ComponentHolderBound;
import unnamed.EventDispatcherModule;
import unnamed.ShellUtils;
import unnamed.ComponentProviderBound;

/**
 * Receives a view or install intent for an APK and passes the file path on for scanning. Content
 * URIs are first copied into the cache directory so that a readable file path can be passed on.
 */
public class ScanApkBeforeInstallActivity extends Activity implements ComponentProvider {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        // An intent with any other action, or a missing intent, reaches finish() without
        // dispatching anything.
        if (intent != null && ("android.intent.action.VIEW".equals(intent.getAction()) || "android.intent.action.INSTALL_PACKAGE".equals(intent.getAction()))) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The stream is opened before finish() is called. Any scheme other than content
                // skips the copy and dispatches uri.getPath() directly.
                InputStream in = "content".equals(uri.getScheme()) ? openContent(uri) : null;
                // The copy and the dispatch run on the background executor, off the main thread.
                AppGraph.getInstance().getBackgroundExecutor().execute(() -> {
                    String path = in != null ? copyToCache(in) : null;
                    // Dispatch waits until the copy has finished, so the path it sends is either a
                    // complete cache file or the URI's path.
                    getModule(EventDispatcherModule.class).dispatch(AppEvents.SCAN_APK_REQUESTED, path != null ? path : uri.getPath());
                });
            }
        }
        // finish() runs right away, so the background task may still be copying after the activity
        // has started finishing.
        finish();
    }

    private InputStream openContent(Uri uri) {
        try {
            return getContentResolver().openInputStream(uri);
        } catch (IOException | SecurityException e) {
            // An unreadable or missing content URI yields null, which sends the dispatch to its
            // uri.getPath() fallback.
            return null;
        }
    }

    private String copyToCache(InputStream in) {
        // try-with-resources closes the source stream whether the copy succeeds or fails.
        try (InputStream src = in) {
            // createTempFile picks a unique name with the scan prefix and .apk suffix inside
            // getCacheDir(), so two intents in quick succession write to separate files.
            File file = File.createTempFile("scan", ".apk", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                ShellUtils.copy(src, out);
            }
            return file.getPath();
        } catch (IOException e) {
            // On any IOException from creating, writing or closing, null is returned and the
            // caller falls back to uri.getPath().
            return null;
        }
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
