/*
 * Describes a single suspending operation that returns a non-null result of any type.
 */
package unnamed

interface SuspendingAction {
    suspend fun execute(): Any
}
