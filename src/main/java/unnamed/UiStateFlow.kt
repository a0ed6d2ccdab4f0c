package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A screen's UI state: the state of [state], whose loading [block] runs in [scope] once, when
 * the screen first collects it.
 */
class UiStateFlow<T>(
    private val state: StateFlow<T>,
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit,
) : StateFlow<T> by state {
    private val started = AtomicBoolean(false)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        if (started.compareAndSet(false, true)) {
            scope.launch { block() }
        }
        state.collect(collector)
    }

    companion object {
        fun <T> create(state: MutableStateFlow<T>, scope: CoroutineScope, block: suspend () -> Unit): UiStateFlow<T> =
            UiStateFlow(state, scope, block)
    }
}
