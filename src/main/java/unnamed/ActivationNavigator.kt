/*
 * Works as a ViewModel that passes every Navigator call to the wrapped navigator through Kotlin
 * delegation, and keeps the activation UI state in a private mutable flow that it exposes
 * read-only as state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Navigator that delegates to the wrapped navigator
 * and holds the UI state of the activation.
 */
class ActivationNavigator(
    private val activateKey: ActivateWithKeyUseCase,
    private val navigator: Navigator,
) : ViewModel(), Navigator by navigator {
    /**
     * The initial state has an empty activation key and the Default operation.
     */
    data class UiState(
        val activationKey: ActivationKey = ActivationKey(""),
        val operation: Operation = Operation.Default,
    ) {
        sealed interface Operation {
            data object Default : Operation
        }

        sealed interface UiMarker
    }

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()
}
