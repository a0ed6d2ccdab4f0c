package unnamed

/**
 * The state of the program's licence that the licence screen's title names: the tier of service
 * that the stored licence gives now (UNDEFINED while it gives none).
 */
class StateViewModel(
    private val licenseStore: LicenseStore,
    private val classifier: SubscriptionClassifier,
) : BaseViewModel() {
    val state: Tier
        get() = TierLiveData.tierOf(licenseStore.state, classifier)
}
