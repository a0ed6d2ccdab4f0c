@file:JvmName("EmailPasswordInputScreenContentKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.tv.material3.Text

/*
 * The fields of an e-mail address and a password under a title. This is their Kotlin source;
 * EmailPasswordInputScreenContentKt.java is their compiled form, which Kotlin can't call as
 * composables.
 */

/** The e-mail address's label, field and, when given, error. */
@Composable
fun emailInputComponent(email: String, isEmailEnabled: Boolean, emailError: String? = null, onEmailChanged: (String) -> Unit = {}) {
    Column {
        Text(stringResource(StringIds2.emailLabel), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.small))
        TvTextField(
            text = email,
            onValueChanged = onEmailChanged,
            modifier = Modifier.fillMaxWidth().focusProperties { canFocus = isEmailEnabled }.testTag("EMAIL_FIELD"),
            enabled = isEmailEnabled,
            isError = emailError != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        if (emailError != null) {
            Spacer(Modifier.height(TvTheme.dimension.small))
            Text(emailError, color = TvTheme.colorScheme.error, style = TvTheme.typography.caption)
        }
    }
}

/** The password's label, field (its characters hidden) and, when given, helper text. */
@Composable
fun passwordInputComponent(password: String, passwordHelperText: String?, onPasswordChanged: (String) -> Unit) {
    Column {
        Text(stringResource(StringIds2.passwordLabel), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.small))
        TvTextField(
            text = password,
            onValueChanged = onPasswordChanged,
            modifier = Modifier.fillMaxWidth().testTag("PASSWORD_FIELD"),
            isError = passwordHelperText != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = PasswordVisualTransformation(),
        )
        if (passwordHelperText != null) {
            Spacer(Modifier.height(TvTheme.dimension.small))
            Text(passwordHelperText, color = TvTheme.colorScheme.error, style = TvTheme.typography.caption)
        }
    }
}

/** The title and description, then the e-mail address's and the password's fields. */
@Composable
fun EmailPasswordInputScreenContent(
    title: String,
    description: String,
    email: String,
    password: String,
    passwordHelperText: String?,
    modifier: Modifier = Modifier,
    emailError: String? = null,
    isEmailDisabled: Boolean = false,
    onEmailChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit,
) {
    Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.medium)) {
        Text(title, style = TvTheme.typography.title)
        Text(description, style = TvTheme.typography.body)
        emailInputComponent(email, !isEmailDisabled, emailError, onEmailChanged)
        passwordInputComponent(password, passwordHelperText, onPasswordChanged)
    }
}
