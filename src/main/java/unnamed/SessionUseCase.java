package unnamed;

/**
 * The session's use case: it reports, as JSON, on the device it runs on.
 */
public class SessionUseCase {
    public final JsonReporter jsonReporter;
    public final DeviceInfo2 deviceInfo;

    public SessionUseCase(JsonReporter jsonReporter, DeviceInfo2 deviceInfo) {
        this.jsonReporter = jsonReporter;
        this.deviceInfo = deviceInfo;
    }
}
