package unnamed;

/**
 * What changed in the report that the on-demand scan's page holds: the detection rules it was
 * judged by, or the resolution of its threats.
 */
public enum ScanEvent {
    DETECTION_RULES_CHANGED,
    THREATS_RESOLVED
}
