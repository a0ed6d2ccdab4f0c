@file:JvmName("TvButtonKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.ButtonShape
import androidx.tv.material3.OutlinedButton
import androidx.tv.material3.OutlinedButtonDefaults
import androidx.tv.material3.Text
import androidx.compose.foundation.BorderStroke

/*
 * The app's TV buttons. This is their Kotlin source; TvButtonKt.java is their compiled form, which
 * Kotlin can't call as composables. A disabled button leaves the focus order.
 */

/** Filled button: the theme's primary colours, the label centred. */
@Composable
fun TvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.colors(
        focusedContainerColor = TvTheme.colorScheme.primary,
        focusedContentColor = TvTheme.colorScheme.onPrimary,
    ),
    border: ButtonBorder = ButtonDefaults.border(),
    shape: ButtonShape = ButtonDefaults.shape(TvTheme.shapes.button),
    scale: ButtonScale = ButtonDefaults.scale(),
) {
    Button(
        onClick = onClick,
        modifier = modifier.focusProperties { canFocus = enabled },
        enabled = enabled,
        scale = scale,
        shape = shape,
        colors = colors,
        border = border,
    ) {
        Text(text, Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = TvTheme.typography.label)
    }
}

/** Outlined button: transparent until focused, with the theme's outline. */
@Composable
fun OutlinedTvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    enabled: Boolean = true,
    colors: ButtonColors = OutlinedButtonDefaults.colors(),
    border: ButtonBorder = OutlinedButtonDefaults.border(outlinedButtonBorder(0.5f)),
    shape: ButtonShape = OutlinedButtonDefaults.shape(TvTheme.shapes.button),
    scale: ButtonScale = OutlinedButtonDefaults.scale(),
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.focusProperties { canFocus = enabled },
        enabled = enabled,
        scale = scale,
        shape = shape,
        colors = colors,
        border = border,
    ) {
        Text(text, Modifier.fillMaxWidth(), textAlign = textAlign, style = TvTheme.typography.label)
    }
}

/** Text button, without a border, with optional icons before and after the label. */
@Composable
fun TextTvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.colors(
        containerColor = androidx.compose.ui.graphics.Color.Transparent,
        focusedContainerColor = TvTheme.colorScheme.primary,
        focusedContentColor = TvTheme.colorScheme.onPrimary,
    ),
    shape: ButtonShape = OutlinedButtonDefaults.shape(TvTheme.shapes.button),
    scale: ButtonScale = ButtonDefaults.scale(),
) {
    Button(
        onClick = onClick,
        modifier = modifier.focusProperties { canFocus = enabled },
        enabled = enabled,
        scale = scale,
        shape = shape,
        colors = colors,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (leadingIcon != null) {
                leadingIcon()
                Spacer(Modifier.width(TvTheme.dimension.spacing))
            }
            Text(text, textAlign = TextAlign.Center, style = TvTheme.typography.label)
            if (trailingIcon != null) {
                Spacer(Modifier.width(TvTheme.dimension.spacing))
                trailingIcon()
            }
        }
    }
}

/** The outline of an outlined button: the theme's border colour at [borderAlpha]. */
@Composable
fun outlinedButtonBorder(borderAlpha: Float = 1f): Border = Border(
    BorderStroke(TvTheme.dimension.borderWidth, TvTheme.colorScheme.border.copy(alpha = borderAlpha)),
    shape = TvTheme.shapes.button,
)
