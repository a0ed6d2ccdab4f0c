/*
 * Listener that queues one scan signal, skipping the send while one is already pending.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class ScanCompletionHandler(
    private val channel: Channel<Unit>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (ScanCoordinator.runningFlag.compareAndSet(false, true)) {
            channel.trySend(Unit)
        }
    }
}
