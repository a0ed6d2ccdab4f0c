package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/** What the user entered for an account: its name and the password being typed. */
data class CredentialsInputs(
    val userName: TextValue,
    val password: TextFieldState,
)
