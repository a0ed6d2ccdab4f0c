package unnamed;

/**
 * Told the state of the camera that a camera controller drives (CameraController.STATE_*).
 */
public interface CameraStateListener {
    void setState(int state);
}
