package unnamed

/**
 * An issue that a part of the app reports (an [IssueSource]): its id, how serious it is, and the
 * texts that show it: title, subtitle, description, the action that resolves it and its label.
 */
data class Issue(
    val id: String,
    val severity: Severity,
    val title: String,
    val subtitle: String,
    val description: String,
    val action: String,
    val label: String,
    val isDismissible: Boolean,
    val isDismissed: Boolean,
    val payload: Any? = null,
) {
    enum class Severity { WARNING, ERROR }
}
