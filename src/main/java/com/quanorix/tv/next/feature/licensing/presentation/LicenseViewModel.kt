package com.quanorix.tv.next.feature.licensing.presentation

import androidx.lifecycle.LiveData
import unnamed.BaseViewModel
import unnamed.License
import unnamed.LicenseStore
import unnamed.SubscriptionClassifier
import unnamed.Tier
import unnamed.TierLiveData

/**
 * The licence screen's state: the tier that the stored licence gives (its feature set), following
 * each licence that is stored, and that licence itself.
 */
class LicenseViewModel(
    private val licenseStore: LicenseStore,
    classifier: SubscriptionClassifier,
) : BaseViewModel() {
    val featureSet: LiveData<Tier> = TierLiveData(licenseStore, classifier)

    /** The stored licence; the empty licence while none is stored. */
    fun getLicense(): License = licenseStore.state ?: License.EMPTY
}
