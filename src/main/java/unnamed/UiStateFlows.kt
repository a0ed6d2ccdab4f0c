package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/** The screen's state, read-only; [start] runs once, when the screen first reads it. */
fun <T> MutableStateFlow<T>.createUiStateFlow(scope: CoroutineScope, start: suspend () -> Unit): StateFlow<T> =
    onStart { start() }.stateIn(scope, SharingStarted.Lazily, value)

/** The same, under the name that the activation screen gives it. */
fun <T> MutableStateFlow<T>.stateInOnStart(scope: CoroutineScope, onStart: suspend () -> Unit): StateFlow<T> =
    createUiStateFlow(scope, onStart)

/** Runs [block], its [EcpException] kept as the failure; any other exception goes on. */
inline fun <T> runCatchingEcp(block: () -> T): kotlin.Result<T> =
    try {
        kotlin.Result.success(block())
    } catch (error: EcpException) {
        kotlin.Result.failure(error)
    }

inline fun <T> kotlin.Result<T>.addOnFailureListener(action: (EcpException) -> Unit): kotlin.Result<T> =
    onFailure { action(it as EcpException) }
