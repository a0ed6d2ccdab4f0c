package unnamed;

/**
 * The security of a Wi-Fi network, stored by name in ConnectedWifiDatabase.
 */
public enum SecurityType {
    WPA_WPA2_WPA3
}
