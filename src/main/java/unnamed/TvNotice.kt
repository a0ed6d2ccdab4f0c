package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

/** A notice that the user can act on: [message] on the menu's colours; choosing it calls [onAction]. */
@Composable
fun TvNotice(onAction: () -> Unit, message: String, modifier: Modifier = Modifier) {
    Surface(
        onClick = onAction,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(TvTheme.shapes.button),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = TvTheme.colorScheme.menuBackground,
            contentColor = TvTheme.colorScheme.content,
            focusedContainerColor = TvTheme.colorScheme.primary,
            focusedContentColor = TvTheme.colorScheme.onPrimary,
        ),
    ) {
        Text(message, Modifier.padding(TvTheme.dimension.small), style = TvTheme.typography.body)
    }
}
