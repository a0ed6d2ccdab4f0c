package unnamed

/**
 * A notice that a protection feature gives about itself (a problem, a hint or its state): its
 * texts, how serious it is, the help page it points to and whether the user may dismiss it.
 */
data class FeatureItem(
    val title: String,
    val level: Level,
    val message: String,
    val actionLabel: String?,
    val helpPage: HelpPage?,
    val isDismissible: Boolean,
    val extras: Map<String, String>,
) {
    enum class Level {
        ERROR,
        WARNING,
        INFO,
        OK,
        NONE,
    }
}
