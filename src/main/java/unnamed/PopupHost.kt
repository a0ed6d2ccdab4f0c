package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model of a screen that starts a sign-in to another service and shows its errors in a
 * popup: the screen hands the sign-in's outcome back and reads the popup to show.
 */
interface PopupHost {
    /** The popup that the screen shows. */
    sealed interface PopupState {
        data object Hidden : PopupState
    }

    /** The outcome of Google's sign-in on the device. */
    fun onSignInResult(result: GoogleSignInResultMapper.SignInResult)

    /** A login session in the browser was launched. */
    fun onExternalLoginSessionLaunched(launchedExternalLoginSession: ExternalLoginSession)

    fun dismissPopup()

    fun observePopup(): StateFlow<PopupState>
}
