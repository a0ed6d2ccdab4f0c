package unnamed

/**
 * A protection feature as the security features' screens list it ([SecurityFeaturesViewModel]),
 * with whether it is switched on.
 */
sealed interface ProtectionNotification {
    data class AppProtection(val isEnabled: Boolean) : ProtectionNotification
    data class Antismishing(val isEnabled: Boolean) : ProtectionNotification
    data class LinkScanner(val isEnabled: Boolean) : ProtectionNotification
    data class NotificationProtection(val isEnabled: Boolean) : ProtectionNotification
}
