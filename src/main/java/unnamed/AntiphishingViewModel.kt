/*
 * Builds the antiphishing screen state by joining the stored protection toggles with a stream of
 * feature notification items into one StateFlow. Each time either source emits, the view model
 * checks which of the four protection features are available, pairs each one with its stored
 * enabled flag, and maps the notification items to display notifications. Until the first combined
 * value exists, subscribers see Loading. Help and navigation calls are passed on to the injected
 * HelpLauncher and Navigator.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanorix.feature.antiphishing.domain.shared.AntiphishingPreferences
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AntiphishingViewModel
constructor(
    private val appProtectionFeature: AppProtectionFeature,
    private val antismishingFeature: AntismishingFeature,
    private val linkScannerFeature: AntiPhishingFeature,
    private val notificationProtectionFeature: NotificationProtectionFeature,
    private val antiphishingPreferences: AntiphishingPreferences,
    private val getPermissionState: GetPermissionState,
    private val performAntiphishingNotificationAction: PerformAntiphishingNotificationAction,
    private val performAntiphishingNotificationDismiss: PerformAntiphishingNotificationDismiss,
    getFeaturesNotificationsUpdates: FeaturesNotificationsUpdates,
    private val helpLauncher: HelpLauncher,
    private val navigator: Navigator,
) : ViewModel(),
    HelpLauncher by helpLauncher,
    Navigator by navigator {

    // Combine emits nothing until both flows have emitted at least once. WhileSubscribed with
    // default arguments stops collecting both sources as soon as the last collector leaves. The
    // last computed state stays cached for the next subscriber.
    val uiState: StateFlow<UiState> =
        combine(
            antiphishingPreferences.state,
            getFeaturesNotificationsUpdates.updates,
        ) { state, notifications ->
            UiState.Loaded(
                collectAntiphishingStates(state),
                notifications.toNotifications(),
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            UiState.Loading,
        )

    // Lists only the protection features that are available on this device.
    private suspend fun collectAntiphishingStates(
        state: AntiphishingPreferences.State,
    ): ImmutableList<ProtectionNotification> {
        // The set keeps insertion order, so the order of the checks below is the order of the
        // list. Every awaitFirst call runs again on each emission from either flow.
        return buildSet {

            // A feature in any state other than NOT_AVAILABLE is listed, including one that is
            // switched off. Its isEnabled flag comes from the stored preferences, not from the
            // feature state.
            if (appProtectionFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(
                    ProtectionNotification.AppProtection(
                        isEnabled = state.appProtection,
                    ),
                )
            }

            if (antismishingFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(
                    ProtectionNotification.Antismishing(
                        isEnabled = state.antismishing,
                    ),
                )
            }

            if (linkScannerFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(
                    ProtectionNotification.LinkScanner(
                        isEnabled = state.linkScanner,
                    ),
                )
            }

            if (notificationProtectionFeature.awaitFirst() != FeatureState.NOT_AVAILABLE) {
                add(
                    ProtectionNotification.NotificationProtection(
                        isEnabled = state.notificationProtection,
                    ),
                )
            }
        }.toImmutableList()
    }

    // Each item is copied field by field into a FeatureNotification. The when has no else branch,
    // so adding a Level value stops this from compiling until that value is mapped here.
    private fun List<FeatureItem>.toNotifications(): ImmutableList<FeatureNotification> {
        return map {
            FeatureNotification(
                title = it.title,
                severity = when (it.level) {
                    FeatureItem.Level.ERROR -> NotificationSeverity.ERROR
                    FeatureItem.Level.WARNING -> NotificationSeverity.WARNING
                    FeatureItem.Level.INFO -> NotificationSeverity.INFO
                    FeatureItem.Level.OK -> NotificationSeverity.OK
                    FeatureItem.Level.NONE -> NotificationSeverity.NONE
                },
                message = it.message,
                actionTitle = it.actionLabel,
                helpPage = it.helpPage,
                isDismissible = it.isDismissible,
                extras = it.extras,
            )
        }.toImmutableList()
    }

    // Loading is only the initial value given to stateIn. Once both flows have emitted, every
    // later value is Loaded.
    sealed interface UiState {
        data object Loading : UiState

        data class Loaded(
            val availableFeatures: ImmutableList<ProtectionNotification>,
            val notifications: ImmutableList<FeatureNotification>,
        ) : UiState
    }
}
