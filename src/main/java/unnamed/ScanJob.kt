/*
 * Consumes scan signals, clearing the pending flag before each run so completions during
 * runPending queue another.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal object ScanJob {
    suspend fun run(channel: Channel<Unit>) {
        channel.consumeEach {
            ScanCoordinator.runningFlag.set(false)
            ScanScheduler.instance.runPending()
        }
    }
}
