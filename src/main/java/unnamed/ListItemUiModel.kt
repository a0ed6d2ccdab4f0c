package unnamed

/**
 * An item of a list that the user chooses from: the [item] and the [text] shown for it.
 */
data class ListItemUiModel<T>(val item: T, val text: String)
