package unnamed;

/**
 * Controls the screen's orientation with what its {@link OrientationMonitor} sees; made by
 * {@link ScreenOrientationControllerFactory}.
 */
public class ScreenOrientationController {
    public final OrientationMonitor orientationMonitor;

    public ScreenOrientationController(OrientationMonitor orientationMonitor) {
        this.orientationMonitor = orientationMonitor;
    }
}
