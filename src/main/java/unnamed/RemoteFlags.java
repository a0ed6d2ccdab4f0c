/*
 * Reads four boolean flags from remote config once, at construction, passing defaults of true,
 * true, true and false to getBoolean. The values stay fixed after that.
 */
package unnamed;

import com.quanorix.framework.proguard.NotShrinkable;

public class RemoteFlags extends RemoteFlagsBase {
    public final boolean enabledByDefaultFirst;
    public final boolean enabledByDefaultSecond;
    public final boolean enabledByDefaultThird;
    public final boolean disabledByDefault;

    @NotShrinkable
    public RemoteFlags(RemoteConfig remoteConfig) {
        super(remoteConfig);
        this.enabledByDefaultFirst = remoteConfig.getBoolean("e97422bc-ec7b-4ccf-a770-8c08005c83ec", true);
        this.enabledByDefaultSecond = remoteConfig.getBoolean("d181bec9-2ac0-4efa-a6ef-d053cfc1f182", true);
        this.enabledByDefaultThird = remoteConfig.getBoolean("34eb0a1d-c3eb-40e0-a37d-3237bf943c96", true);
        this.disabledByDefault = remoteConfig.getBoolean("f3038f94-f5e2-45ac-9f3d-ab25db0f5106", false);
    }

    public static RemoteFlags getInstance() {
        // Casts whatever ComponentRegistry.instance() returns, so that object must be a
        // RemoteFlags.
        return (RemoteFlags) ComponentRegistry.instance();
    }
}
