package unnamed;

import android.os.PowerManager;

/**
 * Whether the device is awake, told by its power manager, for the Android version and the app.
 */
public class DeviceWake {
    public final OsBuildVersion osBuildVersion;
    public final PowerManager powerManager;
    public final AppInfo appInfo;

    public DeviceWake(OsBuildVersion osBuildVersion, PowerManager powerManager, AppInfo appInfo) {
        this.osBuildVersion = osBuildVersion;
        this.powerManager = powerManager;
        this.appInfo = appInfo;
    }
}
