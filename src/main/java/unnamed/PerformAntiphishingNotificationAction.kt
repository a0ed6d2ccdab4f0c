package unnamed

/**
 * Carries out the action of an anti-phishing feature's notice.
 */
fun interface PerformAntiphishingNotificationAction {
    suspend operator fun invoke(notification: FeatureNotification)
}

/**
 * Dismisses an anti-phishing feature's notice.
 */
fun interface PerformAntiphishingNotificationDismiss {
    suspend operator fun invoke(notification: FeatureNotification)
}
