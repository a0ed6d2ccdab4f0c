package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The product's activation for Play's purchases: whether the product is activated, and the
 * activation of a bought subscription with the licence server (its transaction, as the purchase
 * activation screen sends it). While one runs, [ActivationStateModule] tells it.
 */
class ActivationPlugin(
    private val notActivated: ActivationCheck,
    private val activationState: ActivationStateModule,
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val deviceId: DeviceId,
    private val productCodes: ProductCodes,
    private val scope: CoroutineScope,
) : ComponentHolderBound {

    fun isActivated(): Boolean = !runBlocking { notActivated.check() }

    fun activate(purchase: Purchase) {
        activationState.setActivationRunning(true)
        scope.launch {
            try {
                SuspendRunner.run {
                    val association = getAssociationStatus()
                    val email = (association as? AssociationState.AssociatedWithAccount)?.userName?.value.orEmpty()
                    val country = getCurrentCountry.getCurrentCountry() ?: Country(java.util.Locale.getDefault().country)
                    val subscription = Subscription(
                        purchase.orderId.orEmpty(),
                        purchase.accountIdentifiers?.obfuscatedAccountId,
                        purchase.purchaseToken,
                        purchase.signature,
                    )
                    @Suppress("UNCHECKED_CAST")
                    sender.send(
                        TransactionRequest(association.seatIdOrNull?.value.orEmpty(), email, deviceId, country, subscription, productCodes)
                            as ResponseParser<Any>,
                    )
                    // activated: no retry is left to do
                    Settings2().set(ActivationSettingKeys.GP_SUBSCRIPTION_PURCHASED, false)
                }.addListener { error ->
                    Logger3.get().tag(ActivationPlugin::class.java).withThrowable(error).warn("subscription not activated")
                }
            } finally {
                activationState.setActivationRunning(false)
            }
        }
    }
}
