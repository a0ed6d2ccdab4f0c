package unnamed;

/**
 * The seat's data as the remote configuration gives it: ContextModule provides it over the
 * RemoteConfigController, and no file reads a member of it.
 */
public final class SeatData {
    public final RemoteConfigController remoteConfigController;

    public SeatData(RemoteConfigController remoteConfigController) {
        this.remoteConfigController = remoteConfigController;
    }
}
