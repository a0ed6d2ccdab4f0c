package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal object ScanCoordinator {

    /**
     * Only the first start() call creates the channel, job and listener; later calls do nothing.
     */
    private val startedFlag = AtomicBoolean(false)

    // Set while a signal is queued in the channel, cleared once it is consumed.
    internal val runningFlag = AtomicBoolean(false)

    fun start() {
        if (startedFlag.compareAndSet(false, true)) {
            // The one-slot channel and runningFlag together merge bursts of completions into one
            // pending pass.
            val channel = Channel<Unit>(1)
            CoroutineScope(CoroutineContexts.instance.background()).launch {
                ScanJob.run(channel)
            }
            ScanScheduler.instance.addListener(ScanCompletionHandler(channel))
        }
    }
}
