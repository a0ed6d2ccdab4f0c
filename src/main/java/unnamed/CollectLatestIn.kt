package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Runs [action] on each value of this flow in [scope], the latest value only; gives the flow back. */
fun <T> StateFlow<T>.collectLatestIn(scope: CoroutineScope, action: suspend (T) -> Unit): StateFlow<T> {
    scope.launch { collectLatest(action) }
    return this
}
