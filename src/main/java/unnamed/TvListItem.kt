@file:JvmName("TvListItemKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemBorder
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.Text

/*
 * The app's TV list item. This is its Kotlin source; TvListItemKt.java is its compiled form, which
 * Kotlin can't call as a composable. TvListItemComposables holds the compiled lambdas of the item's
 * check mark (AnimatedVisibilityContent, which the item shows) and of its previews (the *ItemContent
 * lambdas).
 */

/**
 * A list item: [headline] over the optional [supportingText], [leadingIcon] before them, and a
 * check mark after them that fades in while [visibleLeadingIcon]; the item shows as selected then.
 */
@Composable
fun TvListItem(
    headline: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    leadingIcon: Painter? = null,
    visibleLeadingIcon: Boolean = false,
) {
    ListItem(
        selected = visibleLeadingIcon,
        onClick = onClick,
        headlineContent = { Text(headline, style = TvTheme.typography.label) },
        modifier = modifier,
        supportingContent = supportingText?.let { { Text(it, style = TvTheme.typography.caption) } },
        leadingContent = leadingIcon?.let { { Icon(it, null) } },
        trailingContent = {
            AnimatedVisibility(visibleLeadingIcon, enter = fadeIn(), exit = fadeOut()) {
                AnimatedVisibilityContent.INSTANCE.invoke(this, currentComposer, 0)
            }
        },
        colors = tvListItemColors(),
        border = tvListItemBorder(),
    )
}

/** The list item's colours: the theme's menu colour, and its primary colours while selected. */
@Composable
fun tvListItemColors(): ListItemColors = ListItemDefaults.colors(
    containerColor = TvTheme.colorScheme.menuBackground,
    contentColor = TvTheme.colorScheme.content,
    focusedContainerColor = TvTheme.colorScheme.content,
    focusedContentColor = TvTheme.colorScheme.background,
    selectedContainerColor = TvTheme.colorScheme.primary,
    selectedContentColor = TvTheme.colorScheme.onPrimary,
    disabledContainerColor = TvTheme.colorScheme.menuBackground,
)

/** The list item's border: a selected item is outlined in the theme's border colour. */
@Composable
fun tvListItemBorder(): ListItemBorder =
    ListItemDefaults.border(selectedBorder = Border(BorderStroke(2.dp, TvTheme.colorScheme.border)))
