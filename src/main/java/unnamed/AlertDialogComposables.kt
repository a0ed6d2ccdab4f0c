@file:JvmName("AlertDialogComposables")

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
 * Asks the user to confirm: [onConfirmation] on Confirm, [onDismissRequest] on Cancel or Back.
 */
@Composable
fun ConfirmationDialog(onConfirmation: () -> Unit, onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    val confirm = remember { FocusRequester() }
    LargeTvDialog(onDismissRequest, modifier) {
        Text(stringResource(R.string.INFO_TEXT), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.large))
        Row {
            TvButton(stringResource(R.string.confirm), onConfirmation, Modifier.focusRequester(confirm))
            Spacer(Modifier.width(TvTheme.dimension.buttonSpacing))
            OutlinedTvButton(stringResource(R.string.cancel), onDismissRequest)
        }
        // In the dialog's own composition, whose window may come after the screen's first frame.
        LaunchedEffect(Unit) {
            confirm.requestFocus()
        }
    }
}
