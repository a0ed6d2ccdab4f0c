package unnamed;

/**
 * Where an update stands: none yet, running, up to date, or a new version that is ready to be
 * installed.
 */
public enum UpdateStatus {
    DEFAULT,
    IN_PROGRESS,
    UP_TO_DATE,
    NEW_VERSION_READY_TO_UPDATE
}
