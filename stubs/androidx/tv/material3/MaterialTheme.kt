// Stand-in for androidx.tv:tv-material (not served): MaterialTheme, its colour scheme (and darkColorScheme), shapes and typography, as composition locals.
package androidx.tv.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The colours that the TV components take their defaults from. */
class ColorScheme(
    @get:JvmName("getPrimary") val primary: Color = Color(0xFFA8C8FF),
    @get:JvmName("getOnPrimary") val onPrimary: Color = Color(0xFF003062),
    @get:JvmName("getSurface") val surface: Color = Color(0xFF1B1B1F),
    @get:JvmName("getOnSurface") val onSurface: Color = Color(0xFFE3E2E6),
    @get:JvmName("getSurfaceVariant") val surfaceVariant: Color = Color(0xFF44474E),
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color = Color(0xFFC4C6D0),
    @get:JvmName("getInverseSurface") val inverseSurface: Color = Color(0xFFE3E2E6),
    @get:JvmName("getInverseOnSurface") val inverseOnSurface: Color = Color(0xFF1B1B1F),
    @get:JvmName("getBorder") val border: Color = Color(0xFF8E9099),
)

private val DarkColors = ColorScheme()

/** The dark colour scheme: the defaults, with the colours given. */
fun darkColorScheme(
    primary: Color = DarkColors.primary,
    onPrimary: Color = DarkColors.onPrimary,
    surface: Color = DarkColors.surface,
    onSurface: Color = DarkColors.onSurface,
    border: Color = DarkColors.border,
): ColorScheme = ColorScheme(primary = primary, onPrimary = onPrimary, surface = surface, onSurface = onSurface, border = border)

/** The shapes of the TV components, smallest to largest. */
class Shapes(
    val medium: Shape = RoundedCornerShape(12.dp),
)

/** The text styles of the TV components. */
class Typography(
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Normal),
)

private val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
private val LocalShapes = staticCompositionLocalOf { Shapes() }
private val LocalTypography = staticCompositionLocalOf { Typography() }

/** The theme of the TV components: what [MaterialTheme] provides to its content. */
object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}

/** Gives [content] the colour scheme, shapes and typography, and a text style of body size. */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        LocalContentColor provides colorScheme.onSurface,
        LocalTextStyle provides typography.bodyLarge,
        content = content,
    )
}
