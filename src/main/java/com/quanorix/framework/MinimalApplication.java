/*
 * Attaches the application to the shared AppGraph instance when the process starts, then starts
 * its controller after attachment.
 */
package com.quanorix.framework;

import android.app.Application;

import unnamed.AppGraph;

public class MinimalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AppGraph.getInstance().attach(this);

        initServices();
    }

    public void initServices() {
        AppGraph.getInstance().getController().start();
    }
}
