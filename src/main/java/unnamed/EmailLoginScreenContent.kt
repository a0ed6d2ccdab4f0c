@file:JvmName("EmailLoginScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Text

/*
 * The e-mail login screen. This is its Kotlin source; EmailLoginScreen.java is its compiled form,
 * which Kotlin can't call as a composable.
 */

/** Binds the view model's actions as callbacks and renders the screen from its state. */
@Composable
fun EmailLoginRoute(emailLoginViewModel: EmailLoginViewModel) {
    val state by emailLoginViewModel.getState().collectAsStateWithLifecycle()
    EmailLoginContent(
        state,
        onCreateAccount = emailLoginViewModel::onCreateAccountSelected,
        onLogIn = emailLoginViewModel::logIn,
        onEmailChange = emailLoginViewModel::updateEmailInput,
        onPasswordChange = emailLoginViewModel::updatePasswordInput,
        onConsumeState = emailLoginViewModel::consumeState,
    )
}

/**
 * The wizard layout: the e-mail and password fields on the left, with their errors; the login and
 * the creation of an account on the right. Only in the Failed state, an error dialog.
 */
@Composable
fun EmailLoginContent(
    state: EmailLoginViewModel.EmailLoginState,
    onCreateAccount: () -> Unit,
    onLogIn: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onConsumeState: () -> Unit,
) {
    TvWizardScreenLayout(
        screenContent = {
            EmailPasswordInputScreenContent(
                title = stringResource(StringIds2.emailLoginTitle),
                description = stringResource(StringIds2.emailLoginDescription),
                email = state.input.email,
                password = state.input.password,
                passwordHelperText = passwordErrorMessage(state),
                emailError = emailErrorMessage(state),
                onEmailChanged = onEmailChange,
                onPasswordChanged = onPasswordChange,
            )
        },
        menuContent = {
            Column(Modifier.fillMaxWidth()) {
                TvButton(
                    stringResource(StringIds2.logIn),
                    onLogIn,
                    Modifier.fillMaxWidth(),
                    enabled = state !is EmailLoginViewModel.EmailLoginState.LoggingIn,
                )
                Spacer(Modifier.height(TvTheme.dimension.buttonSpacing))
                Text(stringResource(StringIds2.emailPasswordInfo), style = TvTheme.typography.body)
                Spacer(Modifier.height(TvTheme.dimension.paragraphSpacing))
                OutlinedTvButton(stringResource(StringIds2.createAccount), onCreateAccount, Modifier.fillMaxWidth())
            }
        },
    )
    if (state is EmailLoginViewModel.EmailLoginState.Failed) {
        TvErrorDialog(state.error, onConsumeState, primaryAction = onLogIn)
    }
}

/** The e-mail field's error: only for an address that is not valid. */
@Composable
fun emailErrorMessage(state: EmailLoginViewModel.EmailLoginState): String? =
    (state as? EmailLoginViewModel.EmailLoginState.InvalidInput)
        ?.errorKind
        ?.takeIf { it == ActivationError.Kind.InvalidEmail }
        ?.let { stringResource(ActivationError.MESSAGES.getMessageRes(it)) }

/** The password field's error: only for a password that the server refused. */
@Composable
fun passwordErrorMessage(state: EmailLoginViewModel.EmailLoginState): String? =
    (state as? EmailLoginViewModel.EmailLoginState.InvalidInput)
        ?.errorKind
        ?.takeIf { it == ActivationError.Kind.InvalidPassword }
        ?.let { stringResource(ActivationError.MESSAGES.getMessageRes(it)) }
