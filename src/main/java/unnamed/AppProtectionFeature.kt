package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The protection of other apps (their links and messages) that the security features' screens
 * list: the TV app has no such protection, so it is never available.
 */
class AppProtectionFeature : PurchaseUpdates {
    override val purchaseFlow: Flow<FeatureState> = flowOf(FeatureState.NOT_AVAILABLE)
}

/** The protection against phishing text messages: the TV app has none, so it is never available. */
class AntismishingFeature : PurchaseUpdates {
    override val purchaseFlow: Flow<FeatureState> = flowOf(FeatureState.NOT_AVAILABLE)
}

/** The protection of the notifications' links: the TV app has none, so it is never available. */
class NotificationProtectionFeature : PurchaseUpdates {
    override val purchaseFlow: Flow<FeatureState> = flowOf(FeatureState.NOT_AVAILABLE)
}

/** What the security features' screen does once it is shown ([SecurityFeaturesViewModel]). */
fun interface OnAntiphishingDisplayed {
    suspend operator fun invoke()
}
