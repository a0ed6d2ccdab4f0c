/*
 * Base for camera API wrappers. It holds the context and an integer state that the controller
 * updates through setState, and it starts or stops a CameraController that reports back to this
 * object as its listener.
 */
package com.quanorix.commoncore.androidapi.camera.api.common;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.CameraController;
import unnamed.CameraStateListener;

public abstract class CameraAPIBase implements CameraStateListener, CameraController.CameraControllerListener {

    @NonNull
    public Context context;
    public int state = 0;

    public CameraController controller;

    public CameraAPIBase(@NonNull Context context) {
        this.context = context;

    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public final int getState() {
        return state;
    }

    public final void startCamera() {
        controller = new CameraController(context, this);
        controller.start();
    }

    /**
     * Call this only after startCamera, because controller stays null until then.
     */
    public final void stopCamera() {
        controller.stop();
    }
}
