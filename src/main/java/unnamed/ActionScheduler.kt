package unnamed

/** Runs the scheduled actions by their id, and hears of an action that failed for good. */
interface ActionScheduler {
    /** Whether the action ran through. */
    suspend fun runAction(actionId: String): Boolean

    fun onActionFailed(actionId: String)
}
