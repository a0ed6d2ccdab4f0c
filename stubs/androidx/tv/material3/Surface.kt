// Stand-in for androidx.tv:tv-material (not served): Surface over foundation's Box (background, border, glow, focus, click, scale).
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A border drawn [inset] inside a surface's edge, in [shape]. */
class Border(
    val border: BorderStroke,
    @get:JvmName("getInset") val inset: Dp = 0.dp,
    val shape: Shape = RoundedCornerShape(12.dp),
) {
    companion object {
        /** No border. */
        val None = Border(BorderStroke(0.dp, Color.Transparent), 0.dp, RectangleShape)
    }
}

/** A coloured shadow around a surface. */
class Glow(
    @get:JvmName("getElevationColor") val elevationColor: Color,
    @get:JvmName("getElevation") val elevation: Dp,
) {
    companion object {
        /** No glow. */
        val None = Glow(Color.Transparent, 0.dp)
    }
}

/** Container and content colour of a surface that can't be clicked. */
class SurfaceColors(
    @get:JvmName("getContainerColor") val containerColor: Color,
    @get:JvmName("getContentColor") val contentColor: Color,
)

/** Shapes of a clickable surface, one per state. */
class ClickableSurfaceShape(
    val shape: Shape,
    val focusedShape: Shape,
    val pressedShape: Shape,
    val disabledShape: Shape,
    val focusedDisabledShape: Shape,
)

/** Container and content colours of a clickable surface, one pair per state. */
class ClickableSurfaceColors(
    @get:JvmName("getContainerColor") val containerColor: Color,
    @get:JvmName("getContentColor") val contentColor: Color,
    @get:JvmName("getFocusedContainerColor") val focusedContainerColor: Color,
    @get:JvmName("getFocusedContentColor") val focusedContentColor: Color,
    @get:JvmName("getPressedContainerColor") val pressedContainerColor: Color,
    @get:JvmName("getPressedContentColor") val pressedContentColor: Color,
    @get:JvmName("getDisabledContainerColor") val disabledContainerColor: Color,
    @get:JvmName("getDisabledContentColor") val disabledContentColor: Color,
)

/** Scale factors of a clickable surface, one per state. */
class ClickableSurfaceScale(
    val scale: Float,
    val focusedScale: Float,
    val pressedScale: Float,
    val disabledScale: Float,
    val focusedDisabledScale: Float,
)

/** Borders of a clickable surface, one per state. */
class ClickableSurfaceBorder(
    val border: Border,
    val focusedBorder: Border,
    val pressedBorder: Border,
    val disabledBorder: Border,
    val focusedDisabledBorder: Border,
)

/** Glows of a clickable surface, for the enabled states. */
class ClickableSurfaceGlow(
    val glow: Glow,
    val focusedGlow: Glow,
    val pressedGlow: Glow,
)

/** Defaults of a surface that can't be clicked. */
object SurfaceDefaults {
    val shape: Shape = RectangleShape

    @Composable
    @JvmName("colors")
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ): SurfaceColors = SurfaceColors(containerColor, contentColor)
}

/** Defaults of a clickable surface: the theme's surface colours, inverted when focused. */
object ClickableSurfaceDefaults {
    @Composable
    fun shape(
        shape: Shape = MaterialTheme.shapes.medium,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
    ): ClickableSurfaceShape =
        ClickableSurfaceShape(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)

    @Composable
    @JvmName("colors")
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface,
    ): ClickableSurfaceColors = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
        disabledScale: Float = scale,
        focusedDisabledScale: Float = disabledScale,
    ): ClickableSurfaceScale =
        ClickableSurfaceScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    @Composable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        disabledBorder: Border = border,
        focusedDisabledBorder: Border = Border(BorderStroke(2.dp, MaterialTheme.colorScheme.border), 0.dp, RectangleShape),
    ): ClickableSurfaceBorder =
        ClickableSurfaceBorder(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder)

    fun glow(
        glow: Glow = Glow.None,
        focusedGlow: Glow = glow,
        pressedGlow: Glow = glow,
    ): ClickableSurfaceGlow = ClickableSurfaceGlow(glow, focusedGlow, pressedGlow)
}

/** A surface that can't be clicked: [content] on the container colour, in [shape], with [border] and [glow]. */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    tonalElevation: Dp = 0.dp,
    shape: Shape = SurfaceDefaults.shape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    border: Border = Border.None,
    glow: Glow = Glow.None,
    content: @Composable BoxScope.() -> Unit,
) {
    SurfaceBox(modifier, shape, colors.containerColor, colors.contentColor, 1f, border, glow, content)
}

/**
 * A surface that [onClick] answers to, by touch or by the D-pad centre key; its shape, colours,
 * scale, border and glow follow its state (enabled, focused, pressed).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("Surface")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    glow: ClickableSurfaceGlow = ClickableSurfaceDefaults.glow(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val interactions = interactionSource ?: remember { MutableInteractionSource() }
    val focused = interactions.collectIsFocusedAsState().value
    val pressed = interactions.collectIsPressedAsState().value
    val clickable = modifier.combinedClickable(
        interactionSource = interactions,
        indication = null,
        enabled = enabled,
        onLongClick = onLongClick,
        onClick = onClick,
    )
    when {
        !enabled -> SurfaceBox(
            clickable,
            if (focused) shape.focusedDisabledShape else shape.disabledShape,
            colors.disabledContainerColor, colors.disabledContentColor,
            if (focused) scale.focusedDisabledScale else scale.disabledScale,
            if (focused) border.focusedDisabledBorder else border.disabledBorder,
            Glow.None, content,
        )
        pressed -> SurfaceBox(
            clickable, shape.pressedShape, colors.pressedContainerColor, colors.pressedContentColor,
            scale.pressedScale, border.pressedBorder, glow.pressedGlow, content,
        )
        focused -> SurfaceBox(
            clickable, shape.focusedShape, colors.focusedContainerColor, colors.focusedContentColor,
            scale.focusedScale, border.focusedBorder, glow.focusedGlow, content,
        )
        else -> SurfaceBox(
            clickable, shape.shape, colors.containerColor, colors.contentColor,
            scale.scale, border.border, glow.glow, content,
        )
    }
}

@Composable
private fun SurfaceBox(
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    scale: Float,
    border: Border,
    glow: Glow,
    content: @Composable BoxScope.() -> Unit,
) {
    var drawn = modifier.scale(scale)
    if (glow.elevation > 0.dp) {
        drawn = drawn.shadow(glow.elevation, shape, ambientColor = glow.elevationColor, spotColor = glow.elevationColor)
    }
    drawn = drawn.background(containerColor, shape).clip(shape)
    if (border.border.width > 0.dp) {
        drawn = drawn.border(border.border, border.shape)
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Box(modifier = drawn, propagateMinConstraints = true, content = content)
    }
}
