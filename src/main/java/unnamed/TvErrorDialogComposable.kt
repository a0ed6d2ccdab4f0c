@file:JvmName("TvErrorDialog")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

/**
 * Shows [errorMessage] as a large TV dialog: the title and the message in a wide left column, the
 * buttons in a narrow right one. Back calls [onDismissRequest]. This is the Kotlin source of
 * TvErrorDialog.java, its compiled form, which Kotlin can't call as a composable.
 */
@Composable
fun TvErrorDialog(
    errorMessage: ErrorDisplayInfo,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {},
) {
    val primary = remember { FocusRequester() }
    LargeTvDialog(onDismissRequest, modifier) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(0.7f)) {
                Text(stringResource(errorMessage.titleResId), style = TvTheme.typography.title)
                errorMessage.messageResId?.let { message ->
                    Spacer(Modifier.height(TvTheme.dimension.medium))
                    Text(
                        stringResource(message, *errorMessage.formatArgs.toTypedArray()),
                        style = TvTheme.typography.body,
                    )
                }
            }
            Column(Modifier.weight(0.3f), verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.buttonSpacing)) {
                TvButton(stringResource(errorMessage.primaryButtonResId), primaryAction, Modifier.focusRequester(primary))
                errorMessage.secondaryButtonResId?.let { secondary ->
                    TvButton(stringResource(secondary), secondaryAction)
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        primary.requestFocus()
    }
}
