@file:JvmName("TvThemeKt")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme

/**
 * The app's TV theme: the object whose composable getters read the theme's values, and the
 * composable [TvTheme] that provides them. This is their Kotlin source; TvThemeAccessor.java and
 * TvThemeKt.java are their compiled form, which Kotlin can't call as composables.
 */
object TvThemeAccessor {
    val colorScheme: TvColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    val typography: TvTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val dimension: TvDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current

    val shapes: TvShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    /** The same as [dimension]. */
    val dimensions: TvDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
}

/** The theme object under its name in Kotlin. */
typealias TvTheme = TvThemeAccessor

/** Provides the theme's colours, text styles and sizes to [content], on tv-material's theme. */
@Composable
fun TvTheme(content: @Composable () -> Unit) {
    val colors = TvColorScheme()
    CompositionLocalProvider(
        LocalColorScheme provides colors,
        LocalTypography provides TvTypography(),
        LocalDimensions provides TvDimensions(),
        LocalShapes provides TvShapes(),
        // Screens that draw with material3's Text and Icon take the theme's content colour too.
        androidx.compose.material3.LocalContentColor provides colors.content,
    ) {
        MaterialTheme(colorScheme = colors.toColorScheme(), content = content)
    }
}

/** The theme's colours. */
@Immutable
class TvColorScheme(
    val background: Color = Color(0xFF0E1116),
    val menuBackground: Color = Color(0xFF1C2128),
    val primary: Color = Color(0xFF00A3A3),
    val onPrimary: Color = Color(0xFF00201F),
    val content: Color = Color(0xFFE6E8EB),
    val secondaryContent: Color = Color(0xFFAEB4BC),
    val border: Color = Color(0xFF5A636E),
    val error: Color = Color(0xFFFF8A80),
) {
    /** The same colours for tv-material's components. */
    fun toColorScheme(): ColorScheme = darkColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        surface = menuBackground,
        onSurface = content,
        border = border,
    )
}

/** The theme's text styles. */
@Immutable
class TvTypography(
    val headline: TextStyle = TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.Medium),
    val title: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val caption: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    val label: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
)

/** The theme's shapes. */
@Immutable
class TvShapes(
    val button: Shape = RoundedCornerShape(8.dp),
    val menu: Shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
    val dialogShape: Shape = RoundedCornerShape(16.dp),
)

/** The theme's spacings. */
@Immutable
class TvDimensions(
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val spacing: Dp = 16.dp,
    val buttonSpacing: Dp = 12.dp,
    val itemSpacing: Dp = 12.dp,
    val linkSpacing: Dp = 16.dp,
    val groupSpacing: Dp = 20.dp,
    val sectionSpacing: Dp = 24.dp,
    val bottomPadding: Dp = 32.dp,
    val menuPadding: Dp = 48.dp,
    val borderWidth: Dp = 2.dp,
    val contentSpacing: Dp = 16.dp,
    val paragraphSpacing: Dp = 12.dp,
    val dialogPadding: Dp = 48.dp,
)

val LocalColorScheme = staticCompositionLocalOf { TvColorScheme() }
val LocalTypography = staticCompositionLocalOf { TvTypography() }
val LocalDimensions = staticCompositionLocalOf { TvDimensions() }
val LocalShapes = staticCompositionLocalOf { TvShapes() }
