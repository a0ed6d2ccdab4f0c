@file:JvmName("TvDialogKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Surface

/*
 * The app's TV dialogs. This is their Kotlin source; TvDialogKt.java is their compiled form, and
 * TvDialogSurfaceContent, LargeTvDialogSurfaceContent and LargeTvDialogBoxContent the compiled
 * form of their lambdas, which Kotlin can't call as composables.
 */

/**
 * A large TV dialog: a window over the screen, most of its width, a surface in the theme's dialog
 * shape laying [content] out in a column within the dialog padding. Back or [onDismissRequest]
 * closes it.
 */
@Composable
fun LargeTvDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier.fillMaxWidth(0.7f), shape = TvTheme.shapes.dialogShape) {
            Column(Modifier.fillMaxWidth().padding(TvTheme.dimension.dialogPadding), content = content)
        }
    }
}

/**
 * A dialog of the platform's width: a surface in the theme's dialog shape laying [content] out in
 * a column within the dialog padding. Back or [onDismissRequest] closes it.
 */
@Composable
fun TvDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Dialog(onDismissRequest) {
        Surface(modifier, shape = TvTheme.shapes.dialogShape) {
            Column(Modifier.padding(TvTheme.dimension.dialogPadding), content = content)
        }
    }
}
