package unnamed;

import java.util.Set;

/**
 * One rule of an app's browser configuration: for versions from {@code minVersion} to
 * {@code maxVersion} on the given device types (all, when none is given), whether the protection
 * reads the app's pages and blocks the harmful ones.
 */
public final class PackageCheckResult {
    public final int minVersion;
    public final int maxVersion;
    public final Set<DeviceInfo.DeviceType> deviceTypes;
    public final boolean blocked;

    public PackageCheckResult(int minVersion, int maxVersion, Set<DeviceInfo.DeviceType> deviceTypes, boolean blocked) {
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.deviceTypes = deviceTypes;
        this.blocked = blocked;
    }

    public boolean covers(int versionCode, DeviceInfo.DeviceType deviceType) {
        return versionCode >= minVersion && versionCode <= maxVersion
                && (deviceTypes.isEmpty() || deviceTypes.contains(deviceType));
    }

    public boolean isBlocked() {
        return blocked;
    }
}
