package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Forwards each emitted value to [collector] within [context].
 */
class ContextCollector<T>(
    collector: FlowCollector2<T>,
    context: CoroutineContext,
) : FlowCollector2<T> {
    private val context = context
    /**
     * Thread context elements are computed once here instead of on every emitted value.
     */
    private val contextKey = context.threadContextElements()

    // Created once per collector and reused for every emitted value.
    private val block: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: T) {
        withContext(context, value, contextKey, block)
    }
}
