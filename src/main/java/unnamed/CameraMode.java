package unnamed;

/**
 * What the camera controller is taking: NONE until it is told.
 */
public enum CameraMode {
    NONE
}
