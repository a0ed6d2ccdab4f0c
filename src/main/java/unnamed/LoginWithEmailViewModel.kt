/*
 * Keeps the email login form for a screen as a StateFlow, starting with empty email and password
 * in the InputsRequired state. Each email edit publishes a new UiState built by copy, so
 * collectors see the change. Email picking and navigation calls go to the injected launcher and
 * navigator by delegation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LoginWithEmailViewModel(
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    emailPickerLauncher: EmailPickerLauncher,
    arguments: NavArguments,
    navigator: Navigator,
) : ViewModel(), EmailPickerLauncher by emailPickerLauncher, Navigator by navigator {

    /**
     * Resolved once, when the view model is built.
     */
    private val args = arguments.get<LoginWithEmailArgs>()

    private val uiStateFlowSource = MutableStateFlow(
        UiState(
            credentialsInputs = CredentialInputs(
                emailInput = "",
                passwordInput = "",
            ),
            state = UiState.State.InputsRequired,
        )
    )

    val uiState: StateFlow<UiState> = uiStateFlowSource.asStateFlow()

    override fun onEmailChanged(email: String) {
        // Copy replaces only the top level, so a new CredentialInputs is built and the password
        // already typed is carried over.
        uiStateFlowSource.value = uiStateFlowSource.value.copy(
            credentialsInputs = CredentialInputs(
                emailInput = email,
                passwordInput = uiStateFlowSource.value.credentialsInputs.passwordInput,
            )
        )
    }

    data class UiState(
        val credentialsInputs: CredentialInputs,
        val state: State,
    ) {

        sealed interface State {

            data object InputsRequired : State
        }
    }
}
