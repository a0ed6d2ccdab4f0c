// Stand-in for androidx.tv:tv-material (not served): Card, a column on a clickable Surface, with CardDefaults and its per-state holders.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of a card, per state. */
class CardShape(val shape: Shape, val focusedShape: Shape, val pressedShape: Shape)

/** Container and content colours of a card, per state. */
class CardColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
)

/** Scale factors of a card, per state. */
class CardScale(val scale: Float, val focusedScale: Float, val pressedScale: Float)

/** Borders of a card, per state. */
class CardBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border)

/** Glows of a card, per state. */
class CardGlow(val glow: Glow, val focusedGlow: Glow, val pressedGlow: Glow)

/** Defaults of a card: the theme's surface variant, its border shown when focused. */
object CardDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp),
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
    ): CardShape = CardShape(shape, focusedShape, pressedShape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = containerColor,
        focusedContentColor: Color = contentColor,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
    ): CardColors = CardColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor,
    )

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale): CardScale =
        CardScale(scale, focusedScale, pressedScale)

    @Composable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = Border(androidx.compose.foundation.BorderStroke(3.dp, MaterialTheme.colorScheme.border)),
        pressedBorder: Border = focusedBorder,
    ): CardBorder = CardBorder(border, focusedBorder, pressedBorder)

    fun glow(glow: Glow = Glow.None, focusedGlow: Glow = glow, pressedGlow: Glow = glow): CardGlow =
        CardGlow(glow, focusedGlow, pressedGlow)
}

/** A card that [onClick] answers to: [content] in a column, in the shape, colours, scale, border and glow of its state. */
@Composable
fun Card(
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
    Surface(
        onClick = onClick,
        modifier = modifier,
        onLongClick = onLongClick,
        shape = ClickableSurfaceDefaults.shape(shape.shape, shape.focusedShape, shape.pressedShape),
        colors = ClickableSurfaceDefaults.colors(
            colors.containerColor, colors.contentColor, colors.focusedContainerColor, colors.focusedContentColor,
            colors.pressedContainerColor, colors.pressedContentColor,
        ),
        scale = ClickableSurfaceDefaults.scale(scale.scale, scale.focusedScale, scale.pressedScale),
        border = ClickableSurfaceDefaults.border(border.border, border.focusedBorder, border.pressedBorder),
        glow = ClickableSurfaceDefaults.glow(glow.glow, glow.focusedGlow, glow.pressedGlow),
        interactionSource = interactionSource,
    ) {
        Column(content = content)
    }
}
