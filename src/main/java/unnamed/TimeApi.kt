package unnamed

import java.util.TimeZone

/** The device's clock settings as the reports read them (DeviceInfoReporter): its time zone. */
class TimeApi {
    fun getTimeZone(): TimeZone = TimeZone.getDefault()
}
