package unnamed;

import android.content.Context;

import dagger.assisted.AssistedFactory;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public class CameraController {
    /**
     * Shared file with an empty path.
     */
    public static final File EMPTY_FILE = new File("");
    public static final Throwable NOT_INITIALIZED_ERROR = new Throwable("camera is not initialized");
    public final Context context;
    /**
     * Starts as a failed result carrying NOT_INITIALIZED_ERROR, so reads before setup get an
     * error, not null.
     */
    public Single state = Single.error(NOT_INITIALIZED_ERROR);
    public CameraMode mode = CameraMode.NONE;
    public int retryCount = 0;
    public Single lastResult = null;

    public CameraController(Context context) {
        this.context = context;
    }

    @AssistedFactory
    public interface ControllerFactory {
        CameraController create(Context context);
    }
}
