package unnamed;

/**
 * The device's records, kept in the settings and refreshed by the remote config.
 */
public final class DeviceStore {
    public final Settings2 store;
    public final RemoteConfigController scheduler;

    public DeviceStore(Settings2 store, RemoteConfigController scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
