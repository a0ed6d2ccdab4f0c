package unnamed

/**
 * One activation record of a licence as loaded: its state, how many of its seats are used of how
 * many, and until when it is valid (an ISO-8601 instant).
 */
data class ActivationRecord(
    val id: String,
    val severity: ActivationSeverity,
    val usedCount: Int,
    val maxCount: Int,
    val validUntil: String,
    val name: String,
    val note: String?,
) {
    enum class ActivationSeverity { ERROR, WARNING, NORMAL, OBSOLETE }
}
