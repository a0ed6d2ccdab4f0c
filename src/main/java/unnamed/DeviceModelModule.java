package unnamed;

import android.os.Build;

/**
 * Provides the device's model name (DeviceModelProvider).
 */
public class DeviceModelModule {
    public String provideDeviceModel() {
        return Build.MODEL;
    }
}
