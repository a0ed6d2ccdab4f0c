/*
 * A time zone with a UTC offset, whose one-argument constructor uses that offset's zoneOffset as
 * zone id.
 */
package unnamed

import java.time.ZoneId
import kotlinx.serialization.Serializable

@Serializable(with = OffsetZoneIdSerializer::class)
class OffsetZoneId(
    val offset: UtcOffset,
    zoneId: ZoneId,
) : BaseTimeZone(zoneId) {
    constructor(offset: UtcOffset) : this(
        offset = offset,
        zoneId = offset.zoneOffset,
    )
}
