package unnamed

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The sources of the customer-care attachment: each copies its files into the monitor folder
 * that DebugMonitorFiles then archives.
 */
class MonitorStore(
    private val monitors: List<FileCopyProvider>,
    private val dispatchers: DispatcherHolder,
) {
    /** Completes once every source has copied its files into [directory] (ending in a separator). */
    fun dumpTo(directory: String): Completable = rxCompletable(dispatchers.ioDispatcher) {
        for (monitor in monitors) {
            monitor.copyFiles(directory)
        }
    }
}
