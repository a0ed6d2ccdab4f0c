package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import kotlinx.collections.immutable.ImmutableList

/**
 * The options of a list, one under the other; picking one gives its public identifier to
 * [onOptionSelected].
 */
@Composable
fun TvOptionSelectComponent(
    options: ImmutableList<LicenseUiModel>,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.itemSpacing)) {
        options.forEach { option ->
            Surface(
                onClick = { onOptionSelected(option.publicIdentifier) },
                modifier = Modifier.fillMaxWidth(),
                shape = ClickableSurfaceDefaults.shape(TvTheme.shapes.button),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = TvTheme.colorScheme.menuBackground,
                    contentColor = TvTheme.colorScheme.content,
                    focusedContainerColor = TvTheme.colorScheme.primary,
                    focusedContentColor = TvTheme.colorScheme.onPrimary,
                ),
            ) {
                Row(Modifier.padding(TvTheme.dimension.small), verticalAlignment = Alignment.CenterVertically) {
                    option.icon?.let {
                        Image(painterResource(it), null, Modifier.size(24.dp))
                        Spacer(Modifier.width(TvTheme.dimension.small))
                    }
                    Column {
                        Text(option.name.ifEmpty { option.publicIdentifier }, style = TvTheme.typography.label)
                        if (option.name.isNotEmpty()) {
                            Text(option.publicIdentifier, style = TvTheme.typography.caption)
                        }
                        option.description?.let { Text(it, style = TvTheme.typography.caption) }
                    }
                }
            }
        }
    }
}
