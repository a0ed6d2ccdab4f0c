package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.collections.immutable.ImmutableList

/**
 * A dialog that lists [selectionListItems]; choosing one gives its item to [onItemSelected] and
 * closes the dialog. Focus starts on the first item.
 */
@Composable
fun <T> TvSingleSelectionDialog(
    selectionListItems: ImmutableList<ListItemUiModel<T>>,
    onItemSelected: (T) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val firstItem = remember { FocusRequester() }
    TvDialog(onDismissRequest) {
        LazyColumn {
            itemsIndexed(selectionListItems) { index, listItem ->
                TvListItem(
                    headline = listItem.text,
                    onClick = {
                        onItemSelected(listItem.item)
                        onDismissRequest()
                    },
                    modifier = if (index == 0) Modifier.fillMaxWidth().focusRequester(firstItem) else Modifier.fillMaxWidth(),
                )
            }
        }
    }
    LaunchedEffect(selectionListItems) {
        if (selectionListItems.isNotEmpty()) {
            firstItem.requestFocus()
        }
    }
}
