@file:JvmName("LogoutConfirmationDialogKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

/**
 * Asks whether to log the account out: [onConfirm] logs out, Cancel or Back calls [onDismiss].
 * This is the Kotlin source of LogoutConfirmationDialogKt.java, its compiled form, which Kotlin
 * can't call as a composable.
 */
@Composable
fun showLogoutConfirmation(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val cancel = remember { FocusRequester() }
    LargeTvDialog(onDismiss) {
        Text(stringResource(StringIds2.logoutDialogTitle), style = TvTheme.typography.title)
        Spacer(Modifier.height(TvTheme.dimension.medium))
        Text(stringResource(StringIds2.logoutDialogMessage), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.large))
        Row {
            TvButton(stringResource(StringIds2.logoutDialogConfirm), onConfirm)
            Spacer(Modifier.width(TvTheme.dimension.buttonSpacing))
            OutlinedTvButton(stringResource(R.string.cancel), onDismiss, Modifier.focusRequester(cancel))
        }
    }
    LaunchedEffect(Unit) {
        cancel.requestFocus()
    }
}
