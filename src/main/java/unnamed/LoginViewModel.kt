/*
 * Holds the login screen's authentication state, which starts as Init. The block given to
 * createUiStateFlow asks the association use case for the current status and stores DataAvailable
 * only when the device is associated with an account. Navigation calls are forwarded to the
 * injected Navigator2.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow

class LoginViewModel(
    getAssociationStatus: GetAssociationStatusUseCase,
    private val canLogOutWithoutCredentials: LogoutPolicy,
    private val navigator: Navigator2
) : ViewModel(), Navigator2 by navigator {

    private val state = MutableStateFlowFactory.create<AuthState>(AuthState.Init)


    private val authStateFlow: StateFlow<AuthState> = state.createUiStateFlow(viewModelScope) {
        val associationStatus = getAssociationStatus()
        // Any status other than AssociatedWithAccount sets the state back to Init, so an earlier
        // DataAvailable value is replaced.
        state.value = when(associationStatus) {
            is AssociationState.AssociatedWithAccount -> AuthState.DataAvailable(
                associationStatus.userName, associationStatus.deviceName
            )

            else -> AuthState.Init
        }
    }

    sealed interface AuthState {
        data object Init : AuthState

        data class DataAvailable(
            val email: UserName,
            val deviceName: String,
        ) : AuthState
    }
}
