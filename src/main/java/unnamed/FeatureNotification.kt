package unnamed

/**
 * A feature's notice ([FeatureItem]) as a screen shows it.
 */
data class FeatureNotification(
    val title: String,
    val severity: NotificationSeverity,
    val message: String,
    val actionTitle: String?,
    val helpPage: HelpPage?,
    val isDismissible: Boolean,
    val extras: Map<String, String>,
)

enum class NotificationSeverity {
    ERROR,
    WARNING,
    INFO,
    OK,
    NONE,
}
