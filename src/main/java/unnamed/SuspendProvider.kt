/*
 * Contract for anything whose value is fetched by a suspending load call, with an untyped,
 * nullable result.
 */
package unnamed

interface SuspendProvider {
    suspend fun load(): Any?
}
