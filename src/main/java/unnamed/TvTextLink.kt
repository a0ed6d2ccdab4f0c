@file:JvmName("TvTextLinkKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

/**
 * A link in TV style: a clickable surface holding an arrow and [text]. This is the Kotlin source
 * of TvTextLinkKt.java, its compiled form, which Kotlin can't call as a composable.
 */
@Composable
fun TvTextLink(text: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(TvTheme.shapes.button),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = TvTheme.colorScheme.primary,
            focusedContainerColor = TvTheme.colorScheme.primary,
            focusedContentColor = TvTheme.colorScheme.onPrimary,
        ),
    ) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("DEPRECATION")
            Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.size(16.dp), tint = LocalContentColor.current)
            Text(text, style = TvTheme.typography.body)
        }
    }
}
