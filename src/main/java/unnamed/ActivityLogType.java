package unnamed;

/**
 * The kinds of entries of the activity log.
 */
public enum ActivityLogType {
    WEB_SITES_SCANNED,
    WEB_SITES_BLOCKED
}
