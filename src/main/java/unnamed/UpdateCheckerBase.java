package unnamed;

import com.quanorix.framework.commands.Handler;

/**
 * The legacy component of the app's version check: it keeps where an update of the app stands and
 * the newer version found, answers VERSION_CHECK_GET_VERSION_STATUS, runs
 * VERSION_CHECK_UPDATE_APPLICATION, and tells each change of the status as
 * VERSION_CHECK_STATE_CHANGED. Subclasses find the newer version (observeVersion) and launch the
 * update (checkUpdates).
 */
public abstract class UpdateCheckerBase extends BaseComponent {
    public UpdateStatus currentStatus = UpdateStatus.DEFAULT;
    public UpdateInfo updateInfo;

    /** Starts following the newest version of the app. */
    public void observeVersion() {
    }

    /** Leads the user to the newer version. */
    public void checkUpdates() {
    }

    /** Shows that the update starts. */
    public void startUpdate() {
    }

    public <T> T getService(Class<T> type) {
        return AppContextHolder.getService(type);
    }

    public final void applyStatus(UpdateStatus status) {
        currentStatus = status;
        EventRegistry2.post(Events.VERSION_CHECK_STATE_CHANGED, getVersionStatus());
    }

    @Handler(declaredIn = RequestTypes.class, key = "VERSION_CHECK_GET_VERSION_STATUS")
    public VersionStatus getVersionStatus() {
        return new VersionStatus(currentStatus, updateInfo);
    }

    /** The status card's version notice: the update starts, and the store opens on the app. */
    @Handler(declaredIn = RequestTypes.class, key = "VERSION_CHECK_UPDATE_APPLICATION")
    public void updateApplication() {
        startUpdate();
        checkUpdates();
    }
}
