package unnamed;

/**
 * What tells the details of the device the app runs on (DeviceInfo).
 */
public interface DeviceInfoProvider {
}
