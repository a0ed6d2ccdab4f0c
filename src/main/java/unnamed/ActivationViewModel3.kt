/*
 * Holds the state for a licence activation screen, which starts as InProgress and is replaced once
 * by loadActivationState, run in viewModelScope through initializedIn. That load combines the
 * typed ActivationArguments with the current association status into one ActivationReady state.
 * Navigator2 calls go to the injected navigator.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActivationViewModel3(
    private val arguments: TypedProvider,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val activateAutomaticallyUseCase: EmailRequestApi,
    private val activateSelectedLicenceUseCase: ActivateSelectedLicenceUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2
) : ViewModel(), Navigator2 by navigator {

    data class UiState(
        val account: UserName? = null,
        val publicId: PublicId? = null,
        val subscriptionName: String? = null,
        val state: ActivationState,
    ) {
        sealed interface ActivationState {
            data object InProgress : ActivationState
            data object ActivationReady : ActivationState
        }
    }

    private val mutableState = MutableStateFlow(UiState(state = UiState.ActivationState.InProgress))
    val state: StateFlow<UiState> =
        mutableState.initializedIn(viewModelScope) { loadActivationState() }

    private suspend fun loadActivationState() {
        val arguments = arguments.get<ActivationArguments>()
        val associationState = getAssociationStatus()
        // Any association state other than AssociatedWithAccount leaves account null.
        val account = (associationState as? AssociationState.AssociatedWithAccount)?.userName
        // The whole value is replaced at once, so every field changes together; a null publicId
        // argument stays null instead of being wrapped.
        mutableState.value = UiState(
            account = account,
            publicId = arguments.publicId?.let { PublicId(it) },
            subscriptionName = arguments.licenseName,
            state = UiState.ActivationState.ActivationReady
        )
    }
}
