package unnamed

/**
 * A condition of a startup step; the step applies when [execute] returns true.
 */
interface StartupCondition {
    suspend fun execute(): Any?
}
