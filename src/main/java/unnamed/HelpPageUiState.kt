package unnamed

/**
 * What the support page shows: nothing yet while its address is resolved, then the page.
 */
sealed interface HelpPageUiState {
    data object Loading : HelpPageUiState

    data class Loaded(val uri: String) : HelpPageUiState
}
