/*
 * Contract for a single suspending action with no arguments or result.
 */
package unnamed

interface SuspendAction {
    suspend fun execute()
}
