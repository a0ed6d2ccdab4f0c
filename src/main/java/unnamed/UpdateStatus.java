package unnamed;

/**
 * Where an update stands: none yet, running, up to date, or a new version that is ready to be
 * installed (the app's version check); for an update of the detection modules (AbstractUpdater)
 * also how it ended: updated, failed (tried again later), or failed for good (a module that the
 * server gave does not load).
 */
public enum UpdateStatus {
    DEFAULT,
    IN_PROGRESS,
    UP_TO_DATE,
    NEW_VERSION_READY_TO_UPDATE,
    UPDATED,
    FAILED,
    FATAL_ERROR;

    public int getCode() {
        return ordinal();
    }

    public boolean isSuccess() {
        return this == UPDATED;
    }

    public boolean isUpToDate() {
        return this == UP_TO_DATE;
    }

    public boolean isFatalError() {
        return this == FATAL_ERROR;
    }

    /** An update has ended with the modules at their newest. */
    public boolean isUpdateDone() {
        return isSuccess() || isUpToDate();
    }
}
