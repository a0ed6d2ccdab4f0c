package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A large TV dialog: a window over the screen, most of its width, with the theme's menu colours,
 * laying [content] out in a column. Back or [onDismissRequest] closes it. Kotlin's form of
 * TvDialogKt.LargeTvDialog (TvDialogKt.java), which Kotlin can't call as a composable.
 */
@Composable
fun LargeTvDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier
                .fillMaxWidth(0.7f)
                .background(TvTheme.colorScheme.menuBackground, TvTheme.shapes.button)
                .padding(48.dp),
            content = content,
        )
    }
}
