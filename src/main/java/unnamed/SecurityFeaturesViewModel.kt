package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Navigation calls on this view model are delegated to the injected navigator.
 */
class SecurityFeaturesViewModel(
    private val appProtectionFeature: AppProtectionFeature,
    private val antismishingFeature: AntishingFeature,
    private val linkScannerFeature: AntiPhishingFeature,
    private val notificationFeature: NotificationFeature,
    private val onAntiphishingDisplayed:OnAntiphishingDisplayed,
    private val navigator: Navigator,
) : BaseViewModel(), Navigator by navigator {

    private val loadState = MutableStateFlow<LoadState>(LoadState.Loading)

    val uiState = loadState.createUiStateFlow(
        viewModelScope,
        initialize = {
            onAntiphishingDisplayed()
            loadFeatures()
        }
    )

    private suspend fun loadFeatures() {

        // Only NOT_AVAILABLE features are left out; each item shown always starts with isActive =
        // false.
        val features = buildSet {

            if (appProtectionFeature.load() != FeatureState.NOT_AVAILABLE) {
                add(FeatureItem.AppProtection(isActive = false))
            }
            if (antismishingFeature.load() != FeatureState.NOT_AVAILABLE) {
                add(FeatureItem.Antishing(isActive = false))
            }
            if (linkScannerFeature.load() != FeatureState.NOT_AVAILABLE) {
                add(FeatureItem.LinkScanner(isActive = false))
            }
            if (notificationFeature.load() != FeatureState.NOT_AVAILABLE) {
                add(FeatureItem.Notification(isActive = false))
            }
        }
        // Until this assignment, the UI state stays Loading.
        loadState.value = LoadState.Loaded(features.toFeatureList())
    }

    sealed interface LoadState {
        data object Loading : LoadState
        data class Loaded(val features: FeatureList) : LoadState
    }
}
