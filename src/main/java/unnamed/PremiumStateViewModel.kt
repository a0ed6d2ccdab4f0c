package unnamed

/**
 * Whether the settings' premium-only items show as premium: locked, with the upgrade offer in
 * place of their switch. They do while the licence gives no premium tier.
 */
class PremiumStateViewModel(private val featureAvailability: FeatureAvailability) : BaseViewModel() {
    fun isPremium(): Boolean = !featureAvailability.isAvailable()
}
