package unnamed

/** The resets of groups of the app's features. */
class FeatureResets {
    /** Where a group of features is reset. */
    interface ResetScope {
        /** The feature that resets [group] when it becomes active. */
        fun resetGroup(group: String): FeatureController
    }
}
