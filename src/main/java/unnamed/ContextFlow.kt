/*
 * Provides a base for flow operators that collect an upstream under an added coroutine context,
 * skipping the channel when it can. When no buffer was requested, collect either runs collectValue
 * in place or switches context undispatched. Otherwise it defers to the superclass, and collectTo
 * feeds collectValue a collector that sends into the producer scope.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextFlow<T>(
    val upstream: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collect(collector: FlowCollector<T>) {
        // -3: no buffer was requested, so the upstream may be collected without a channel
        if (this.capacity == -3) {
            val ctx = currentCoroutineContext()
            val newCtx = ctx.newCoroutineContext(this.context)
            // Merging added nothing new, so collecting in the caller's context is equivalent.
            if (newCtx == ctx) {
                collectValue(collector)
                return
            }
            // Only non-dispatcher elements differ, so the context can change without hopping
            // threads.
            if (newCtx.get(ContinuationInterceptor.Key) == ctx.get(ContinuationInterceptor.Key)) {
                collectOnContext(collector, newCtx)
                return
            }
        }
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) =
        collectValue(SendingCollector(scope))

    private suspend fun collectOnContext(collector: FlowCollector<T>, ctx: CoroutineContext) {
        // The caller's context is captured before switching, so the wrapper gets it rather than
        // ctx.
        val safe = collector.withUndispatchedContextCollector(currentCoroutineContext())
        withContextUndispatched(ctx, safe) { collectValue(it) }
    }

    abstract suspend fun collectValue(collector: FlowCollector<T>)

    override fun toString(): String = "${this.upstream} -> ${super.toString()}"
}
