package unnamed;

/**
 * Hands on the device's information (DeviceInfoFactory).
 */
public final class DeviceInfoAdapter {
    public final DeviceInfo deviceInfo;

    public DeviceInfoAdapter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
