/*
 * Loads the user's current licence and the available licences, and exposes them as one state that
 * starts at Init. Loading is launched from the start hook passed to createUiStateFlow. It builds
 * items from the product groups, appends the current licence's item again if it is listed, and
 * drops the free item unless the user is on a free licence. It then publishes DataAvailable.
 * Navigation calls are delegated to the injected navigator.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val getAvailableSubscriptions: GetAvailableLicencesUseCase,
    private val getLicenseDetails: GetLicenseDetailsUseCase,
    private val navigator: Navigator,
) : ViewModel(), Navigator by navigator {

    sealed interface SubscriptionItem {
        data class AccountRelated(
            override val name: String,
            override val publicId: PublicId,
        ) : SubscriptionItem

        data class Free(
            override val name: String = "",
            override val publicId: PublicId = PublicId(""),
        ) : SubscriptionItem

        val publicId: PublicId
        val name: String
    }

    sealed interface SubscriptionState {
        data object Init : SubscriptionState
        data class DataAvailable(
            val currentSubscription: SubscriptionItem,
            val subscriptions: LicenseItemList,
            val selectedSubscription: SubscriptionItem? = null,
        ) : SubscriptionState
    }

    private val mutableState = MutableStateFlowFactory.create<SubscriptionState>(
        SubscriptionState.Init,
    )

    val state = mutableState.createUiStateFlow(
        scope = viewModelScope,
        start = { viewModelScope.launch { loadSubscriptions() } },
    )

    private suspend fun filterFree(subscriptions: List<SubscriptionItem>): List<SubscriptionItem> =
        if (getLicenseDetails().first().type == LicenseType.FREE) subscriptions
        else subscriptions - SubscriptionItem.Free()

    private suspend fun selectCurrent(subscriptions: List<SubscriptionItem>): List<SubscriptionItem> {
        val currentSubscriptionId = getLicenseDetails().first().publicId
        // The matching item is appended again at the end rather than moved, so items [A, B] with
        // current id B give [A, B, B]; with no match the list is returned unchanged.
        return subscriptions.firstOrNull { it.publicId == currentSubscriptionId }
            ?.let { subscriptions + it } ?: subscriptions
    }

    private fun mapCurrentSubscription(licenseDetails: LicenseDetails): SubscriptionItem {
        // Uses the name of the attached subscription when there is one, otherwise the licence's
        // own name.
        val id = licenseDetails.subscription?.name ?: licenseDetails.name
        return SubscriptionItem.AccountRelated(
            name = id,
            publicId = licenseDetails.publicId,
        )
    }

    /**
     * Turns every license of every product into an item, named after the product
     * whose id matches the license's id, or else after the product owning the license.
     */
    private fun mapSubscriptions(allSubscriptions: List<LicenseGroup>): List<SubscriptionItem> {
        return allSubscriptions.flatMap { product ->
            product.licenses.map { licensePrice ->
                val subscription = allSubscriptions.firstOrNull { it.id == licensePrice.subscriptionId }
                SubscriptionItem.AccountRelated(
                    name = subscription?.title ?: product.title,
                    publicId = PublicId(licensePrice.publicIdentifier),
                )
            }
        }
    }

    private suspend fun loadSubscriptions() {
        val licenseDetails = getLicenseDetails().first()
        val currentSubscription = mapCurrentSubscription(licenseDetails)
        // Order matters: the current item is duplicated before the free check, and each step reads
        // the first emitted licence details again.
        val subscriptions = filterFree(
            selectCurrent(
                mapSubscriptions(getAvailableSubscriptions())
            )
        )

        mutableState.value = SubscriptionState.DataAvailable(
            currentSubscription = currentSubscription,
            subscriptions = subscriptions.toLicenseItemList(),
        )
    }

}
