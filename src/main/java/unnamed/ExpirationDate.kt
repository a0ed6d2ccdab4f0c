package unnamed

import java.text.DateFormat
import java.util.Date

/**
 * The day a licence expires, as the time in milliseconds since the epoch.
 */
@JvmInline
value class ExpirationDate(val timeMillis: Long)

/** The expiration date as the user reads it, in the device's language. */
fun formatLicenseExpiration(date: ExpirationDate): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date.timeMillis))
