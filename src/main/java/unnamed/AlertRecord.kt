package unnamed

import kotlinx.datetime.Instant

/**
 * An activation record as the account shows it, its validity as an instant.
 */
data class AlertRecord(
    val id: String,
    val severity: AlertSeverity,
    val usedCount: Int,
    val maxCount: Int,
    val validUntil: Instant,
    val name: String,
    val note: String?,
) {
    enum class AlertSeverity { ERROR, WARNING, NORMAL, OBSOLETE }
}
