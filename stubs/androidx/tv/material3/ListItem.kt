// Stand-in for androidx.tv:tv-material (not served): ListItem, a row of headline, supporting, leading and trailing content on a clickable Surface.
package androidx.tv.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Container and content colours of a list item, per state. */
class ListItemColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/** Borders of a list item, per state. */
class ListItemBorder(
    val border: Border,
    val focusedBorder: Border,
    val selectedBorder: Border,
)

/** Defaults of a list item: the theme's surface colours, inverted when focused. */
object ListItemDefaults {
    @Composable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        selectedContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        selectedContentColor: Color = MaterialTheme.colorScheme.onSurface,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): ListItemColors = ListItemColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        selectedContainerColor, selectedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        selectedBorder: Border = border,
    ): ListItemBorder = ListItemBorder(border, focusedBorder, selectedBorder)
}

/**
 * A list item that [onClick] answers to: [leadingContent], the [headlineContent] over the
 * [supportingContent], then [trailingContent], in the colours and border of its state.
 */
@Composable
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
    border: ListItemBorder = ListItemDefaults.border(),
) {
    val idleBorder = if (selected) border.selectedBorder else border.border
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (selected) colors.selectedContainerColor else colors.containerColor,
            contentColor = if (selected) colors.selectedContentColor else colors.contentColor,
            focusedContainerColor = colors.focusedContainerColor,
            focusedContentColor = colors.focusedContentColor,
            disabledContainerColor = colors.disabledContainerColor,
            disabledContentColor = colors.disabledContentColor,
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.02f),
        border = ClickableSurfaceDefaults.border(idleBorder, border.focusedBorder, border.focusedBorder, idleBorder, idleBorder),
    ) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent?.invoke(this)
            Column(Modifier.weight(1f)) {
                headlineContent()
                supportingContent?.invoke()
            }
            trailingContent?.invoke()
        }
    }
}
