package unnamed;

/**
 * How scans run while the device is on a given power: balanced between speed and power, or off.
 */
public enum PowerMode {
    BALANCED,
    OFF
}
