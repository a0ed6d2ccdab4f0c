package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The state, which [initialize] fills in [scope] once, as soon as the state is made. */
fun <T> MutableStateFlow<T>.initializedIn(scope: CoroutineScope, initialize: suspend () -> Unit): StateFlow<T> {
    scope.launch { initialize() }
    return this
}
