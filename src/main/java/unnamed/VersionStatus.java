package unnamed;

/**
 * The state of the app's own version check, as the handler of VERSION_CHECK_GET_VERSION_STATUS
 * answers it and VERSION_CHECK_STATE_CHANGED carries it (VersionCheckPresenter keeps it): where an
 * update of the app stands, and the newer version that the check found, if any.
 */
public class VersionStatus {
    public final UpdateStatus status;
    public final UpdateInfo updateInfo;

    public VersionStatus(UpdateStatus status, UpdateInfo updateInfo) {
        this.status = status;
        this.updateInfo = updateInfo;
    }

    public UpdateStatus getStatus() {
        return status;
    }
}
