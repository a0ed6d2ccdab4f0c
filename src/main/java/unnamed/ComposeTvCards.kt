@file:JvmName("ComposeTvCards")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text

/*
 * The TV's information cards. This is their Kotlin source; ComposeTvCards.java is their compiled
 * form, which Kotlin can't call as composables.
 */

/** A card that shows [icon] beside [title] and, when given, [subtitle]. */
@Composable
fun TvInfoCard(title: String, icon: Painter, modifier: Modifier = Modifier, subtitle: String? = null) {
    TvInfoContentCard(title, icon, modifier, subtitle) {}
}

/** A card like [TvInfoCard], with [content] under its title and subtitle. */
@Composable
fun TvInfoContentCard(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = TvTheme.shapes.button,
        colors = SurfaceDefaults.colors(containerColor = TvTheme.colorScheme.menuBackground, contentColor = TvTheme.colorScheme.content),
    ) {
        Row(Modifier.padding(TvTheme.dimension.medium), verticalAlignment = Alignment.Top) {
            Image(icon, null, Modifier.size(32.dp))
            Spacer(Modifier.width(TvTheme.dimension.medium))
            Column {
                Text(title, style = TvTheme.typography.label)
                if (subtitle != null) {
                    Spacer(Modifier.height(TvTheme.dimension.small))
                    Text(subtitle, style = TvTheme.typography.body)
                }
                content()
            }
        }
    }
}
