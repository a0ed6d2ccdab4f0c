package unnamed;

/**
 * Adapts responses with the reporter of their JSON and the device's information
 * ({@link ResponseAdapter} is one).
 */
public class BaseResponseAdapter {
    public final JsonReporter reporter;
    public final DeviceInfo2 deviceInfo;

    public BaseResponseAdapter(JsonReporter reporter, DeviceInfo2 deviceInfo) {
        this.reporter = reporter;
        this.deviceInfo = deviceInfo;
    }
}
