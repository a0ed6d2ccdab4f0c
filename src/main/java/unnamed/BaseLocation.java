package unnamed;

/**
 * A location of the device (DeviceLocation).
 */
public abstract class BaseLocation {
}
