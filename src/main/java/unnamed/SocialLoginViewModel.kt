package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A login with the account of another service: the sign-in to Google on the device, whose token
 * then logs the app in to the product's account ([LoginUseCase]), or a login in the browser. The
 * screen's launcher ([InitSocialLoginLauncher]) starts what [uiState] asks for and hands its result
 * back; [status] tells the screen how the login goes.
 */
open class SocialLoginViewModel(
    private val googleClientId: String,
    private val login: LoginUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    /** What the screen's launcher is to start. */
    sealed interface UiState {
        data object Idle : UiState

        data class OpenInBrowser(val loginState: LoginState) : UiState

        data class StartGoogleSignIn(val serverClientId: String) : UiState
    }

    /** How the login goes. */
    sealed interface Status {
        data object Idle : Status

        data object InProgress : Status

        data object Cancelled : Status

        data class Failed(val error: ErrorDisplayInfo) : Status
    }

    private val launch = MutableStateFlow<UiState>(UiState.Idle)
    private val loginStatus = MutableStateFlow<Status>(Status.Idle)

    val status: StateFlow<Status> = loginStatus.asStateFlow()

    fun uiState(): StateFlow<UiState> = launch.asStateFlow()

    /** Asks the launcher for Google's sign-in. */
    fun startGoogleSignIn() {
        loginStatus.value = Status.InProgress
        launch.value = UiState.StartGoogleSignIn(googleClientId)
    }

    /** The launcher started what was asked for. */
    fun onSignInHandled() {
        launch.value = UiState.Idle
    }

    /** The result of Google's sign-in: an account's token logs the app in. */
    fun onSignInResult(result: GoogleSignInResultMapper.SignInResult) {
        when (result) {
            is GoogleSignInResultMapper.SignInResult.Success -> logIn { login.withIdToken(result.googleAccount.idToken) }
            GoogleSignInResultMapper.SignInResult.Cancelled -> loginStatus.value = Status.Cancelled
            // The sign-in failed on the device, before any server was asked: code 0.
            is GoogleSignInResultMapper.SignInResult.Error -> loginStatus.value = Status.Failed(getErrorMessageForCode.getMessage(0L))
        }
    }

    /** The browser closed: the app is logged in if the user confirmed the login there. */
    fun onLoginStateChanged(loginState: LoginState) {
        logIn {
            if (login.onOtherDevice() != null) {
                // The server still waits for the user to confirm: no account logged in.
                throw EcpException(0L, null, "The login at ${loginState.url().host} was not confirmed")
            }
        }
    }

    /** Forgets the last attempt's outcome. */
    fun dismissStatus() {
        loginStatus.value = Status.Idle
    }

    private fun logIn(request: suspend () -> Unit) {
        loginStatus.value = Status.InProgress
        viewModelScope.launch {
            SuspendRunner.run {
                request()
                loginStatus.value = Status.Idle
                onLoggedIn()
            }.addListener { error ->
                loginStatus.value = Status.Failed(getErrorMessageForCode.getMessage(error.code))
            }
        }
    }

    /** The app is logged in to the account: the login screen's way on. */
    protected open fun onLoggedIn() {
        navigate(SocialLoginScreenInput::class, SocialLoginDirections.SUCCESS)
    }
}
