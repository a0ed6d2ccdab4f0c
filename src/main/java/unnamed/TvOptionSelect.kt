@file:JvmName("TvOptionSelectKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/*
 * The option select. This is its Kotlin source; TvOptionSelectKt.java is its compiled form, and
 * OptionItemContent, IsOptionSelectedCheck and OptionSelectAction the compiled form of its
 * lambdas, which Kotlin can't call as composables.
 */

/**
 * The options of a list, one under the other as list items; picking one marks it selected and
 * gives its public identifier to [onOptionSelected]. A single option is selected at once.
 */
@Composable
fun TvOptionSelectComponent(
    options: ImmutableList<LicenseUiModel>,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    var selected by rememberSaveable {
        mutableIntStateOf(
            if (options.size == 1) {
                onOptionSelected(options[0].publicIdentifier)
                0
            } else {
                -1
            },
        )
    }
    val edge = TvTheme.dimension.small
    LazyColumn(modifier.testTag("OPTION_SELECT_TEST_TAG"), verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.itemSpacing)) {
        itemsIndexed(options) { index, option ->
            Box(Modifier.padding(top = if (index == 0) edge else 0.dp, bottom = if (index == options.size - 1) edge else 0.dp)) {
                TvListItem(
                    headline = option.name.ifEmpty { option.publicIdentifier },
                    onClick = {
                        selected = index
                        onOptionSelected(option.publicIdentifier)
                    },
                    supportingText = listOfNotNull(option.publicIdentifier.takeIf { option.name.isNotEmpty() }, option.description)
                        .joinToString("\n").ifEmpty { null },
                    leadingIcon = option.icon?.let { painterResource(it) },
                    visibleLeadingIcon = selected == index,
                )
            }
        }
    }
}
