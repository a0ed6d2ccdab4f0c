/*
 * Holds the list of protection features to show, exposed as uiState built from loadState. When
 * UiStateFlow runs its block, it first calls onAntiphishingDisplayed. Then loadFeatures awaits the
 * first state of each of the four features in turn and publishes them as Loaded; until then
 * loadState stays Loading. Navigation calls are delegated to the injected navigator.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class SecurityFeaturesViewModel(
    private val appProtectionFeature: AppProtectionFeature,
    private val antismishingFeature: AntismishingFeature,
    private val linkScannerFeature: AntiPhishingFeature,
    private val notificationFeature: NotificationProtectionFeature,
    private val onAntiphishingDisplayed:OnAntiphishingDisplayed,
    private val navigator: Navigator,
) : BaseViewModel(), Navigator by navigator {

    private val loadState = MutableStateFlow<LoadState>(LoadState.Loading)

    val uiState = UiStateFlow.create(
        loadState,
        viewModelScope,
        block = {
            onAntiphishingDisplayed()
            loadFeatures()
        }
    )

    private suspend fun loadFeatures() {

        // Only NOT_AVAILABLE features are left out; each item shown always starts with isEnabled =
        // false.
        val features = buildSet {

            // The features are awaited one after another, so the load takes the sum of the four
            // waits. buildSet keeps insertion order, which fixes the displayed order.
            if (appProtectionFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(ProtectionNotification.AppProtection(isEnabled = false))
            }
            if (antismishingFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(ProtectionNotification.Antismishing(isEnabled = false))
            }
            if (linkScannerFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(ProtectionNotification.LinkScanner(isEnabled = false))
            }
            if (notificationFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(ProtectionNotification.NotificationProtection(isEnabled = false))
            }
        }
        // The list keeps the set's order; for example, with only antismishing NOT_AVAILABLE it is
        // [AppProtection, LinkScanner, NotificationProtection].
        loadState.value = LoadState.Loaded(features.toImmutableList())
    }

    sealed interface LoadState {
        data object Loading : LoadState
        data class Loaded(val features: ImmutableList<ProtectionNotification>) : LoadState
    }
}
