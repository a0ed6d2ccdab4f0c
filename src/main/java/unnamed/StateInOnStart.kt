package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * This state as a flow that runs [onStart] (a view model's first load) when it is first
 * collected, in [scope]; until then it holds the state's current value.
 */
fun <T> MutableStateFlow<T>.stateInOnStart(scope: CoroutineScope, onStart: () -> Unit): StateFlow<T> =
    onStart { onStart() }.stateIn(scope, SharingStarted.Lazily, value)
