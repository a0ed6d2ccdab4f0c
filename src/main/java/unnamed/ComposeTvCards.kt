package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardBorder
import androidx.tv.material3.CardColors
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardGlow
import androidx.tv.material3.CardScale
import androidx.tv.material3.CardShape
import androidx.tv.material3.Glow
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceColors
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text

/**
 * The app's TV cards. This is their Kotlin source; ComposeTvCards.java is their compiled form,
 * which Kotlin can't call as composables.
 */
object ComposeTvCards {
    /** A card that [onClick] answers to, laying [content] out in a column. */
    @Composable
    fun TvCard(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        onLongClick: (() -> Unit)? = null,
        shape: CardShape = CardDefaults.shape(),
        colors: CardColors = CardDefaults.colors(),
        scale: CardScale = CardDefaults.scale(),
        border: CardBorder = CardDefaults.border(),
        glow: CardGlow = CardDefaults.glow(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(onClick, modifier, onLongClick, shape, colors, scale, border, glow, interactionSource, content)
    }

    /** A card that can't be clicked: [content] within [contentPadding] on a surface. */
    @Composable
    fun TvSurfaceCard(
        modifier: Modifier = Modifier,
        tonalElevation: Dp = 0.dp,
        contentPadding: PaddingValues = PaddingValues(TvTheme.dimension.medium),
        shape: Shape = TvTheme.shapes.button,
        colors: SurfaceColors = SurfaceDefaults.colors(),
        border: Border = Border.None,
        glow: Glow = Glow.None,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Surface(modifier, tonalElevation, shape, colors, border, glow) {
            Box(Modifier.padding(contentPadding), content = content)
        }
    }

    /** A full-width card of an [icon] beside the [title] over the optional [subtitle]. */
    @Composable
    fun TvInfoCard(title: String, icon: Painter, modifier: Modifier = Modifier, subtitle: String? = null) {
        TvInfoContentCard(title, icon, modifier, subtitle) {}
    }

    /** [TvInfoCard] with [content] under the subtitle. */
    @Composable
    fun TvInfoContentCard(
        title: String,
        icon: Painter,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        TvSurfaceCard(modifier.fillMaxWidth(), contentPadding = PaddingValues(TvTheme.dimension.large)) {
            Row {
                Icon(icon, null, Modifier.size(40.dp))
                Spacer(Modifier.width(TvTheme.dimension.medium))
                Column(Modifier.fillMaxWidth()) {
                    Text(title, style = TvTheme.typography.title)
                    if (subtitle != null) {
                        Spacer(Modifier.height(TvTheme.dimension.small))
                        Text(subtitle, style = TvTheme.typography.body)
                    }
                    Spacer(Modifier.height(TvTheme.dimension.contentSpacing))
                    content()
                }
            }
        }
    }
}
