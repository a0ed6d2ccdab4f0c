package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The remote config's values as they were pushed: read from the config that was activated.
 */
public class ConfigSnapshot {
    public final FirebaseRemoteConfig config;
    public final boolean stale;

    public ConfigSnapshot(FirebaseRemoteConfig config, boolean stale) {
        this.config = config;
        this.stale = stale;
    }

    public String getString(String key) {
        return config.getString(key);
    }
}
