package unnamed

/** Work that a store runs, suspending, once it has changed. */
interface SuspendCallback {
    suspend fun call()
}
