package unnamed;

/**
 * What the app's map of debug monitors binds.
 */
public interface MonitorBinding {
}
