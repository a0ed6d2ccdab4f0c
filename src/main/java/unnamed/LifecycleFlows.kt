package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects a flow while a lifecycle is at least in a state: the collection starts each time the
 * owner reaches the state and stops when it falls below it, and ends with the owner.
 */
object LifecycleFlows {
    @JvmStatic
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, collector: FlowCollector<T>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                flow.collect(collector)
            }
        }
    }

    /** Bit 1 of the mask selects the state STARTED. */
    @JvmStatic
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State?, collector: FlowCollector<T>, mask: Int, marker: Any?) {
        collect(flow, owner, if (mask and 2 != 0) Lifecycle.State.STARTED else state!!, collector)
    }
}

/** Collects this flow while [owner] is at least STARTED, as [LifecycleFlows.collect] does. */
fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, collector: FlowCollector<T>) {
    LifecycleFlows.collect(this, owner, Lifecycle.State.STARTED, collector)
}
