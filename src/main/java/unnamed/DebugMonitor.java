package unnamed;

/**
 * A monitor whose logs the debug log collects; DebugMonitorKey keys each in the app's map of them.
 */
public interface DebugMonitor extends MonitorBinding {
}
