/*
 * Declares one suspending call that yields an untyped, possibly null, result.
 */
package unnamed

interface SuspendResultProvider {

    suspend fun awaitResult(): Any?
}
