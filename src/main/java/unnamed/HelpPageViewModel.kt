package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel that holds and manages UI state for displaying the support page.
 *
 *  @property helpPageUriState the support page URI, starting in the loading state.
 */
class HelpPageViewModel(
    private val getHelpPageUriUseCase: GetHelpPageUriUseCase,
    private val navigator: Navigator2
) : ViewModel(), Navigator2 by navigator {

    /**
     * Starts as Loading and emits Loaded once the URI resolves. After the last subscriber leaves,
     * WhileSubscribed(5000) waits 5 s before stopping, so quick re-subscriptions don't recompute
     * the URI.
     */
    val helpPageUriState: StateFlow<HelpPageUiState> = flow {
        val lang = currentLanguage()
        val uri = getHelpPageUriUseCase(lang)
        emit(HelpPageUiState.Loaded(uri))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        HelpPageUiState.Loading
    )
}
