/*
 * Opens the device's first camera through CameraManager and reports STATE_STARTED, STATE_STOPPED
 * or STATE_ERROR to an optional listener. start and stop share the openRequest counter: each call
 * bumps it, and an open callback that arrives with an older count closes its device at once
 * instead of keeping it. Callbacks run on the main looper. The camera field holds the open device
 * until stop, a disconnect or an error clears it.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public class CameraController {
    /** The camera is closed (or not yet opened). */
    public static final int STATE_STOPPED = 0;
    /** The camera is open. */
    public static final int STATE_STARTED = 1;
    /** The device has no camera, or it could not be opened. */
    public static final int STATE_ERROR = 2;
    public static final File EMPTY_FILE = new File("");
    public static final Throwable NOT_INITIALIZED_ERROR = new Throwable("camera is not initialized");
    public final Context context;
    public Single state = Single.error(NOT_INITIALIZED_ERROR);
    public CameraMode mode = CameraMode.NONE;
    public int retryCount = 0;
    public Single lastResult = null;

    public CameraControllerListener listener;
    public CameraDevice camera;
    /**
     * Bumped by every start and stop, so the open callback can tell whether a newer start or a
     * stop came after the call that created it.
     */
    private int openRequest = 0;

    @AssistedInject
    public CameraController(@Assisted Context context) {
        this.context = context;
    }

    /** A controller that tells the listener its camera's state (CameraAPIBase). */
    public CameraController(Context context, CameraControllerListener listener) {
        this(context);
        this.listener = listener;
    }

    /** Opens the device's first camera; the listener hears when it is open, or that it can't be. */
    public void start() {
        final int request = ++openRequest;
        CameraManager manager = context.getSystemService(CameraManager.class);
        try {
            // A missing CameraManager is handled like a device with no cameras: both report
            // STATE_ERROR and open nothing.
            String[] ids = manager != null ? manager.getCameraIdList() : new String[0];
            if (ids.length == 0) {
                tell(STATE_ERROR);
                return;
            }
            manager.openCamera(ids[0], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    // For example, start sets the counter to 1 and stop sets it to 2, so a late
                    // onOpened carrying 1 closes its device and never replaces camera.
                    if (request != openRequest) {
                        device.close();
                        return;
                    }
                    camera = device;
                    tell(STATE_STARTED);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    device.close();
                    camera = null;
                    tell(STATE_STOPPED);
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    device.close();
                    camera = null;
                    tell(STATE_ERROR);
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException | SecurityException e) {
            // If the camera service can't be reached or camera permission is missing, the listener
            // gets STATE_ERROR and start does not throw.
            tell(STATE_ERROR);
        }
    }

    /** Closes the camera that start opened. */
    public void stop() {
        openRequest++;
        if (camera != null) {
            camera.close();
            camera = null;
        }
        tell(STATE_STOPPED);
    }

    /**
     * Every state report passes through here, so a controller built without a listener drops its
     * reports.
     */
    private void tell(int state) {
        if (listener != null) {
            listener.setState(state);
        }
    }

    /** Told the state of the controller's camera. */
    public interface CameraControllerListener extends CameraStateListener {
    }

    @AssistedFactory
    public interface ControllerFactory {
        CameraController create(Context context);
    }
}
