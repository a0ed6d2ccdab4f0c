package unnamed;

/** Base of the holders of remote flags: the remote configuration that they are read from. */
public abstract class RemoteFlagsBase {
    public final RemoteConfig remoteConfig;

    public RemoteFlagsBase(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
