/*
 * Runs a password login screen from a single state flow that the UI observes through getUiState.
 * Typing updates both a private password copy and the field state. On submit,
 * checkActivationStatus encodes that copy, calls the login use case, then navigates with a result
 * picked from the login arguments and, if needed, the current activation status. The completion
 * listener turns wrong-credential codes into a WrongPassword state and any other code into a popup
 * message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.LoginViewModel2.UiState.LoginState.InProgress
import unnamed.LoginViewModel2.UiState.LoginState.PasswordEmpty
import unnamed.LoginViewModel2.UiState.LoginState.PasswordFilled

class LoginViewModel2(
    arguments: TypedProvider,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val logInWithSocialAccountUsingCredentialsUseCase: LoginUseCase,
    private val getActivationStatus: GetActivationStatus,
    private val getDeviceName: GetDeviceName,
    private val navigator: Navigator
) : BaseViewModel(),
    Navigator by navigator {

    /**
     * Read once at construction, so the username and the navigation branch stay fixed for this
     * view model.
     */
    private val loginArgs: LoginArgs = arguments[LoginArgs::class]

    /**
     * Kept apart from the UI state so submit can read the raw text directly.
     */
    private var enteredPassword: String = ""

    private val uiStateFlow = MutableStateFlow(
        UiState(
            loginState = PasswordEmpty,
            credentialInputs = CredentialsInputs(
                username = TextValue(loginArgs.username),
                password = TextFieldState("")
            )
        )
    )

    private val uiState = uiStateFlow.asStateFlow()

    fun getUiState(): StateFlow<UiState> = uiState

    fun checkActivationStatus() {
        // Inputs are captured before launching, so edits made while the request runs do not change
        // what is sent.
        val credentialInputs: CredentialsInputs = uiStateFlow.value.credentialInputs
        val typedPassword: String = enteredPassword
        // Set synchronously, so the UI shows progress before the coroutine starts.
        uiStateFlow.update { it.copy(loginState = InProgress) }

        viewModelScope.launch {
            runSuspendUseCase {
                val password = PasswordEncoder.encode(typedPassword)
                logInWithSocialAccountUsingCredentialsUseCase(
                    password = password,
                    deviceName = getDeviceName(),
                    credentialsInputs = credentialInputs,
                )

                // Checked first: a purchase activation skips both the activation requirement check
                // and the status lookup.
                if (loginArgs.isActivatePurchase()) {
                    navigateFrom(LoginArgs::class, LoginResult.ACTIVATE_PURCHASE)
                    return@runSuspendUseCase
                }

                if (!loginArgs.isActivationRequired()) {
                    navigateFrom(LoginArgs::class, LoginResult.SUCCESS)
                    return@runSuspendUseCase
                }

                // first() takes only the current status and does not keep collecting.
                val activationStatus = getActivationStatus().first()
                navigateFrom(
                    LoginArgs::class,
                    when (activationStatus) {
                        // Only FREE_VERSION leads to REACTIVATE_FREE_LICENSE; every other status
                        // counts as SUCCESS.
                        ActivationType.FREE_VERSION -> LoginResult.REACTIVATE_FREE_LICENSE
                        else -> LoginResult.SUCCESS
                    }
                )
            }.addOnCompleteListener { event ->
                uiStateFlow.update {
                    when (event.code) {
                        // Wrong username and wrong password show the same WrongPassword state,
                        // with no popup.
                        L2_AUTH_MESSAGE_WRONG_USERNAME, L2_AUTH_MESSAGE_WRONG_PASSWORD -> it.copy(
                            loginState = UiState.LoginState.WrongPassword(
                                WrongPasswordKind
                            )
                        )

                        else -> {
                            // For any other code, the state returns to PasswordFilled so the user
                            // can retry, and the message shows as a popup.
                            val message = getErrorMessageForCode.getMessage(event.code)
                            it.copy(loginState = PasswordFilled, popupError = message)
                        }
                    }
                }
            }
        }
    }


    /**
     * Each edit overrides whatever login state is current, including WrongPassword; e.g. "" gives
     * PasswordEmpty, "a" gives PasswordFilled.
     */
    fun onPasswordChanged(password: String) {
        enteredPassword = password
        uiStateFlow.update {
            it.copy(
                loginState = when {
                    password.isEmpty() -> PasswordEmpty
                    else -> PasswordFilled
                },
                credentialInputs = it.credentialInputs.copy(password = TextFieldState(password))
            )
        }
    }

    /**
     * Only clears the popup; the login state stays as it was.
     */
    fun onPopupErrorDismissed() {
        uiStateFlow.update { it.copy(popupError = null) }
    }

    data class UiState(
        val loginState: LoginState,
        val credentialInputs: CredentialsInputs =
            CredentialsInputs(
                username = TextValue(""),
                password = TextFieldState("")
            ),
        val popupError: PopupError? = null,
    ) {
        /**
         * The screen is in exactly one of these four states at a time.
         */
        sealed interface LoginState {
            data object InProgress : LoginState
            data class WrongPassword(val error: WrongPasswordKind) : LoginState
            data object PasswordEmpty : LoginState
            data object PasswordFilled : LoginState
        }
    }

    private companion object {
        /**
         * The listener compares event.code against these codes to choose WrongPassword.
         */
        private const val L2_AUTH_MESSAGE_WRONG_PASSWORD = 0x20511002L
        private const val L2_AUTH_MESSAGE_WRONG_USERNAME = 0x20511004L
    }
}
