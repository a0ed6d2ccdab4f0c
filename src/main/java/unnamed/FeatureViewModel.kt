package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of linking a Google account's feature: the token and aliases being edited, a
 * failure's message, or finished. LoadFeatureAction and SaveFeatureAction move it on.
 */
class FeatureViewModel(
    val featureLoader: FeatureLoader,
    val featureSaver: FeatureSaver,
    val errorFormatter: ErrorMessageProvider,
    private val finished: () -> Unit,
) : ViewModel() {

    val uiState = MutableStateFlow<UiState>(UiState.Loading)

    fun onFinished() = finished()

    sealed interface UiState {
        data object Loading : UiState

        data class Editing(
            val token: IdToken,
            val account: EcpAlias,
            val multilineAlias: MultilineAlias,
        ) : UiState

        data class Failed(val error: PopupError) : UiState

        data object Finished : UiState
    }
}
