package unnamed;

/**
 * Watches the screen's orientation for a {@link ScreenOrientationController}.
 */
public interface OrientationMonitor {
}
