package unnamed;

import android.content.Context;

/**
 * Makes the camera controller of a context (ContextCacheFactory hands it on as the controller's
 * factory).
 */
public interface ContextCacheProvider {
    CameraController createCameraController(Context context);
}
