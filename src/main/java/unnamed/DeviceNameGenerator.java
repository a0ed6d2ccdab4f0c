package unnamed;

/**
 * Names this device where the user gave it no name: its maker and model (OpenRtbRequests).
 */
public class DeviceNameGenerator {
    public String generate() {
        return OpenRtbRequests.getDefaultDeviceName();
    }
}
