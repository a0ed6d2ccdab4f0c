package unnamed

import io.reactivex.rxjava3.core.Completable

/** A piece of upkeep that PeriodicCleanupWorker runs; its tag names it in the log. */
interface CleanupTask {
    val tag: String

    fun execute(): Completable
}
