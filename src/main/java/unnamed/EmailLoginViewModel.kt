package unnamed

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The login with the account's e-mail address and password ([LoginUseCase]). An address that is
 * no e-mail address, or a password that the server refuses, is shown at its field; another
 * failure in a dialog.
 */
class EmailLoginViewModel(
    arguments: TypedProvider,
    private val login: LoginUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    private val emailLogin = arguments.get<EmailLoginScreenInput>()

    /** The e-mail address and password as the user typed them. */
    data class Input(val email: String = "", val password: String = "")

    /** Where the login stands, with the [input] it is for. */
    sealed interface EmailLoginState {
        val input: Input

        data class Idle(override val input: Input) : EmailLoginState

        data class LoggingIn(override val input: Input) : EmailLoginState

        data class InvalidInput(override val input: Input, val errorKind: ActivationError.Kind) : EmailLoginState

        data class Failed(override val input: Input, val error: ErrorDisplayInfo) : EmailLoginState
    }

    private val state = MutableStateFlow<EmailLoginState>(EmailLoginState.Idle(Input()))

    fun getState(): StateFlow<EmailLoginState> = state.asStateFlow()

    fun updateEmailInput(email: String) {
        state.update { EmailLoginState.Idle(it.input.copy(email = email)) }
    }

    fun updatePasswordInput(password: String) {
        state.update { EmailLoginState.Idle(it.input.copy(password = password)) }
    }

    fun onCreateAccountSelected() {
        navigate(EmailLoginScreenInput::class, EmailLoginDirections.CREATE_ACCOUNT)
    }

    /** The error was seen: back to the input. */
    fun consumeState() {
        state.update { EmailLoginState.Idle(it.input) }
    }

    fun logIn() {
        val input = state.value.input
        if (!Patterns.EMAIL_ADDRESS.matcher(input.email.trim()).matches()) {
            state.value = EmailLoginState.InvalidInput(input, ActivationError.Kind.InvalidEmail)
            return
        }
        state.value = EmailLoginState.LoggingIn(input)
        viewModelScope.launch {
            SuspendRunner.run {
                login.withPassword(input.email.trim(), input.password)
                state.value = EmailLoginState.Idle(input)
                navigate(
                    EmailLoginScreenInput::class,
                    if (emailLogin.activatePurchase) EmailLoginDirections.ACTIVATE_PURCHASE else EmailLoginDirections.SUCCESS,
                )
            }.addListener { error ->
                state.value = when (error.code) {
                    WRONG_PASSWORD, WRONG_USERNAME -> EmailLoginState.InvalidInput(input, ActivationError.Kind.InvalidPassword)
                    else -> EmailLoginState.Failed(input, getErrorMessageForCode.getMessage(error.code))
                }
            }
        }
    }

    private companion object {
        const val WRONG_PASSWORD = 0x20511002L
        const val WRONG_USERNAME = 0x20511004L
    }
}
