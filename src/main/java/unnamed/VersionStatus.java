package unnamed;

/**
 * The state of the app's own version check, as the handler of VERSION_CHECK_GET_VERSION_STATUS
 * answers it and VERSION_CHECK_STATE_CHANGED carries it (VersionCheckPresenter keeps it).
 */
public class VersionStatus {
}
