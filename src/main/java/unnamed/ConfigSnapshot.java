package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The remote config's values as they stand when the snapshot is read; stale tells a snapshot of
 * values that no fetch has refreshed.
 */
public final class ConfigSnapshot {
    public final FirebaseRemoteConfig remoteConfig;
    public final boolean stale;

    public ConfigSnapshot(FirebaseRemoteConfig remoteConfig, boolean stale) {
        this.remoteConfig = remoteConfig;
        this.stale = stale;
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
