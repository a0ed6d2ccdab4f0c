/*
 * Adds nothing to BaseResponseAdapter; it only forwards the reporter and device info.
 */
package unnamed;

public class ResponseAdapter extends BaseResponseAdapter
{
    public ResponseAdapter(JsonReporter reporter, DeviceInfo2 deviceInfo)
    {
        super(reporter, deviceInfo);
    }
}
