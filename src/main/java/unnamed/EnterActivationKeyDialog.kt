@file:JvmName("EnterActivationKeyDialogKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

/*
 * The activation-key entry dialog, its input pattern and the error line under the field. This is
 * the Kotlin source of EnterActivationKeyDialogKt.java, its compiled form, which Kotlin can't call
 * as a composable; the field's listener and the confirm button's action are its compiled lambdas
 * (ActivationKeyTextListener, ActivationKeyConfirmAction).
 */

/**
 * Accepts one to four hyphen-separated groups of four letters or digits, e.g. "AB12" or
 * "AB12-CD34". matches() must cover the whole input, so "AB12-" or "AB12-C" does not match.
 */
val activationKeyPattern = Regex("[a-zA-Z0-9]{4}(?:-[a-zA-Z0-9]{4}){0,3}")

/**
 * Shows a dialog with a key field, an error line for [status] other than valid, and a confirm
 * button, enabled while the field holds a character; confirming gives the field's text to
 * [onKeyConfirmed].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EnterActivationKeyDialog(
    onKeyConfirmed: (String) -> Unit,
    onDismissRequest: () -> Unit,
    initialKey: String = "",
    status: ActivationStatus = ActivationStatus.ValidStatus,
) {
    LargeTvDialog(onDismissRequest) {
        // Created on first composition only: a later initialKey does not overwrite what the user
        // has typed.
        val textState: MutableState<String> = remember { mutableStateOf(initialKey) }
        Text(stringResource(R.string.activation_key_title), style = TvTheme.typography.title)
        Spacer(Modifier.height(TvTheme.dimension.large))
        TvTextField(
            text = textState.value,
            onValueChanged = remember { ActivationKeyTextListener(textState) as (String) -> Unit },
            modifier = Modifier.align(Alignment.CenterHorizontally).width(250.dp).testTag("ACTIVATION_KEY_FIELD"),
            isError = status != ActivationStatus.ValidStatus,
            singleLine = true,
        )
        getErrorMessage(status)?.let { errorMessage ->
            Spacer(Modifier.height(TvTheme.dimension.small))
            Text(errorMessage, Modifier.align(Alignment.CenterHorizontally), color = TvTheme.colorScheme.error)
        }
        Spacer(Modifier.height(TvTheme.dimension.large))
        val confirm = remember(onKeyConfirmed) { ActivationKeyConfirmAction(onKeyConfirmed, textState) as () -> Unit }
        TvButton(stringResource(R.string.confirm), confirm, enabled = textState.value.isNotEmpty())
    }
}

/** The error line of [status]: none while the key is valid. */
@Composable
fun getErrorMessage(status: ActivationStatus): String? = when (status) {
    ActivationStatus.ValidStatus -> null
    ActivationStatus.InvalidStatus -> stringResource(R.string.activation_key_invalid)
    ActivationStatus.OverusedStatus -> stringResource(R.string.activation_key_rejected)
    ActivationStatus.ExpiredStatus -> annotatedStringResource(R.string.activation_key_failed).text
    is ActivationStatus.ActivationError -> stringResource(R.string.activation_key_error_detail, status.hexErrorCode)
}
