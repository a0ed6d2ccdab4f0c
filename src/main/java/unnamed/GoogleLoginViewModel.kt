/*
 * Runs a sign-in screen whose UI state lives in a MutableStateFlow, while popup state sits in a
 * separate flow exposed through PopupHost, and navigation is delegated to the injected navigator.
 * A Google sign-in result or a launched external session first sets the state to InProgress, then
 * runs its suspend work through SuspendRunner inside viewModelScope. That work either navigates,
 * closes the success destination or recomputes the state from the current inputs. If it fails, the
 * runner's listener turns the error code into a context error or a popup error through
 * toErrorState.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoogleLoginViewModel(
    private val googleClientId: String,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val logoutWithCredentials: CredentialsLogoutUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val logOutWithGoogle: IdTokenExchanger,
    private val logOutExternally: ExternalLogoutUseCase,
    private val isGooglePlayServicesAvailable: PlayServicesAvailabilityUseCase,
    private val getExternalLoginSessionUseCase: ExternalLoginSessionUseCase,
    private val logger: ErrorReporter,
    navigator: Navigator2,
) : ViewModel(), PopupHost, Navigator2 by navigator {

    /**
     * Pairs the entered credentials with exactly one screen state, so the inputs survive every
     * state change made through copy.
     */
    data class UiState(
        val credentialsInputs: CredentialsInputs,
        val state: State,
    ) {
        sealed interface State {
            data object InputsRequired : State
            data object LogoutAvailable : State
            data class InProgress(val loginType: GoogleLoginViewModel.LoginType) : State
            data class PopupError(val errorMessage: ErrorDisplayInfo) : State
            data class ContextError(
                val errorType: ActivationError.Kind,
            ) : State
        }
    }

    sealed interface LoginType {
        data object Google : LoginType
    }

    /**
     * Holds the operation most recently started by handleSessionSuccess or
     * onExternalLoginSessionLaunched, assigned before that operation's state update.
     */
    private var pendingAction: (suspend () -> Unit)? = null
    /**
     * Read only when an external session launches, where null falls back to LoginType.Google.
     */
    private var selectedLoginType: LoginType? = null

    /**
     * Starts with an empty user name and password, so the screen first shows InputsRequired.
     */
    private val uiStateFlow = MutableStateFlow(
        UiState(
            credentialsInputs = CredentialsInputs(
                userName = TextValue(""),
                password = TextFieldState(""),
            ),
            state = UiState.State.InputsRequired,
        )
    )
    /**
     * The block passed to collectLatestIn runs in viewModelScope and replaces the user name with
     * the associated account id while keeping the typed password. getAssociatedAccountId throws if
     * the app is not associated with an account.
     */
    val uiState: StateFlow<UiState> = uiStateFlow.collectLatestIn(viewModelScope) {
        uiStateFlow.update {
            it.copy(
                credentialsInputs = CredentialsInputs(
                    userName = getAssociatedAccountId(),
                    password = it.credentialsInputs.password,
                ),
            )
        }
    }

    private val popupStateFlow = MutableStateFlow<PopupHost.PopupState>(PopupHost.PopupState.Hidden)

    override fun onSignInResult(result: GoogleSignInResultMapper.SignInResult) {
        when (result) {
            is GoogleSignInResultMapper.SignInResult.Success -> {
                handleSessionSuccess(result.googleAccount)
            }

            // Recomputes the state from the current inputs, so the screen leaves InProgress for
            // LogoutAvailable or InputsRequired.
            GoogleSignInResultMapper.SignInResult.Cancelled -> {
                updateCredentials(uiStateFlow.value.credentialsInputs)
            }

            is GoogleSignInResultMapper.SignInResult.Error -> {
                logger.logErrorWithCause("c527b20df478a9a6445ccb780f41a9c75536f8d918bb94c1c73deef5fafd0d24", result.exception)
                updateCredentials(uiStateFlow.value.credentialsInputs)
                popupStateFlow.value = PopupHost.PopupState.Hidden
            }
        }
    }

    /**
     * Sets InProgress before launching, exchanges the account's id token, and navigates to
     * SuccessDestination only if the exchange returns without failing.
     */
    private fun handleSessionSuccess(account: GoogleSignInResultMapper.GoogleAccount) {
        pendingAction = {
            handleSessionSuccess(account)
        }
        uiStateFlow.update {
            it.copy(state = UiState.State.InProgress(LoginType.Google))
        }
        viewModelScope.launch {
            SuspendRunner.run {
                logOutWithGoogle.exchangeIdToken(account.idToken.value)
                navigate(SuccessDestination, SuccessDirections.Default)
            }.addListener {
                uiStateFlow.update { uiState ->
                    uiState.copy(
                        state = it.code.toErrorState()
                    )
                }
            }
        }
    }

    /**
     * Any association state other than AssociatedWithAccount throws IllegalStateException, which
     * goes to the caller's coroutine.
     */
    private suspend fun getAssociatedAccountId(): TextValue =
        when (val state = getAssociationStatus()) {
            is AssociationState.AssociatedWithAccount -> TextValue(state.userName.value)
            else -> throw IllegalStateException("Application is not associated with an account")
        }

    private fun updateCredentials(
        credentials: CredentialsInputs,
    ) {
        // Both fields must be non-empty: user name "a" with password "" gives InputsRequired,
        // while "a" with "b" gives LogoutAvailable.
        val state = if (credentials.userName.text.isNotEmpty() && credentials.password.text.isNotEmpty()) {
            UiState.State.LogoutAvailable
        } else {
            UiState.State.InputsRequired
        }
        uiStateFlow.update {
            it.copy(
                credentialsInputs = credentials,
                state = state,
            )
        }
    }

    override fun onExternalLoginSessionLaunched(launchedExternalLoginSession: ExternalLoginSession) {
        pendingAction = {
            logOutExternally.logout(launchedExternalLoginSession.sessionId)
        }
        uiStateFlow.update {
            // Without an explicit selectedLoginType, the session is shown as a Google login, the
            // only login type.
            val loginType = selectedLoginType ?: LoginType.Google
            it.copy(state = UiState.State.InProgress(loginType))
        }
        viewModelScope.launch {
            SuspendRunner.run {
                when (logOutExternally.logout(launchedExternalLoginSession.sessionId)) {
                    ExternalLogoutUseCase.ExternalLogoutResult.Success -> closeDestination(SuccessDestination)
                    ExternalLogoutUseCase.ExternalLogoutResult.Failure -> updateCredentials(uiStateFlow.value.credentialsInputs)
                }
            }.addListener {
                uiStateFlow.update { uiState ->
                    uiState.copy(
                        state = it.code.toErrorState()
                    )
                }
            }
        }
    }

    override fun dismissPopup() {
        popupStateFlow.value = PopupHost.PopupState.Hidden
    }

    override fun observePopup(): StateFlow<PopupHost.PopupState> = popupStateFlow

    /**
     * Code 542212100L becomes ContextError(InvalidPassword) and is shown in place rather than as a
     * popup. Any other code, for example 1L, becomes PopupError with the message that
     * ErrorMessageProvider gives for that code.
     */
    private fun Long.toErrorState(): UiState.State {
        return when (this) {
            // Error code shown as the wrong-password context error instead of a popup
            542212100L -> {
                UiState.State.ContextError(ActivationError.Kind.InvalidPassword)
            }
            else -> {
                UiState.State.PopupError(errorMessage = getErrorMessageForCode.getMessage(this))
            }
        }
    }
}
