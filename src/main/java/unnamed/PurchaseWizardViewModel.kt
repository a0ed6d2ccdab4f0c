/*
 * Drives a purchase wizard screen through one state flow holding the product list and a single
 * pending action. Starting the screen records a telemetry event, checks for an existing purchase,
 * and then either navigates to the result or keeps collecting offers into that state. The public
 * entry points purchaseOffer and activateFreemium set Loading, store a lambda that reruns
 * themselves in pendingRetry, and run their work in viewModelScope. Failures end as UiAction.Error
 * with a numeric code, while successes reset to Idle or navigate.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

class PurchaseWizardViewModel(
    private val billingTelemetry: PurchaseEventListener,
    private val getOffers: OffersRepository,
    private val purchaseProduct: PurchaseFlowSource,
    private val getInstallDate: SuspendingAction,
    private val getRunningPurchaseState: RunningPurchaseStateUseCase,
    private val activateFree: EmailRequestApi,
    private val navigationArguments: TypedProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    /**
     * The arguments are only read on first access to wizardViewModel, when telemetry first needs
     * productCode or source.
     */
    private val viewModelLazy = lazy { navigationArguments.get<WizardArgs>() }
    private val wizardViewModel by viewModelLazy

    /**
     * Each of startPurchaseScreen, purchaseOffer and activateFreemium replaces this with a lambda
     * that reruns that same call.
     */
    private lateinit var pendingRetry: () -> Unit

    private val uiStateFlowSource = MutableStateFlow(UiState(action = UiAction.Loading))

    data class UiState(
        val products: LicenseItemList = persistentListOf(),
        val action: UiAction,
        /** The offers that [products] show, in the same order. */
        val offers: List<OfferDetails> = emptyList(),
    )

    sealed interface UiAction {
        data object Loading : UiAction
        data class LaunchPurchase(val launcher: PurchaseUseCase) : UiAction
        data object Idle : UiAction
        data class Error(val errorCode: Long) : UiAction
    }

    /**
     * The block launches startPurchaseScreen in viewModelScope, which then launches its own
     * coroutine for the purchase check.
     */
    val uiState = uiStateFlowSource.createUiStateFlow(viewModelScope) {
        viewModelScope.launch { startPurchaseScreen() }
    }

    // ==== Init =======================================================================================================

    private suspend fun startPurchaseScreen() {
        billingTelemetry.onPurchaseRecorded(
            path = wizardViewModel.productCode,
            reason = wizardViewModel.source,
            screenId = "wizard_purchase_screen"
        )
        // Rerunning the start sequence also records the screen telemetry event again.
        pendingRetry = {
            viewModelScope.launch {
                startPurchaseScreen()
            }
        }
        viewModelScope.launch {
            // Whatever the listener receives is turned into UiAction.Error through its code.
            SuspendRunner.run {
                checkRunningPurchase()
            }.addListener { setError(it.code) }
        }
    }

    // ==== Workflow ===================================================================================================

    private suspend fun checkRunningPurchase() {
        // Only None loads offers; an active purchase goes to a result with isAvailable false and
        // isActive true, and an unhandled one goes to a result with isAvailable true.
        when (getRunningPurchaseState.execute()) {
            is PurchaseState.None -> fetchProducts()
            is PurchaseState.Active -> navigate(WizardArgs::class, WizardDirections.Result(isAvailable = false, isActive = true))
            is PurchaseState.Unhandled -> navigate(WizardArgs::class, WizardDirections.Result(isAvailable = true))
        }
    }

    @Throws(EcpException::class)
    private suspend fun fetchProducts() {
        // Collection stays suspended for as long as the offers flow emits. Each emission replaces
        // the whole state and sets action to Idle, so an Error or Loading set in the meantime is
        // overwritten.
        getOffers.observeOffers().collect { allOffers ->
            val offers = allOffers.filterIsInstance<OfferDetails>()
            uiStateFlowSource.value = UiState(
                products = offers.map { offer ->
                    LicenseUiModel(
                        name = getProductNameFor(offer.product),
                        publicIdentifier = offer.product.productId,
                        description = offer.price
                    )
                }.toImmutableList(),
                action = UiAction.Idle,
                offers = offers
            )
        }
    }

    /**
     * Telemetry runs first. A value from getInstallDate that is not a LocalDateTime throws
     * ClassCastException before the state is reset or navigation happens.
     */
    private suspend fun completePurchase(event: PurchaseEvent.Purchased, offer: Offer) {
        with(event) {
            billingTelemetry.onPurchaseCompleted(
                purchase = purchase,
                offer = offer,
                installDate = getInstallDate.execute() as LocalDateTime,
                path = wizardViewModel.productCode,
                reason = wizardViewModel.source
            )
            uiStateFlowSource.update { it.copy(action = UiAction.Idle) }
            navigate(WizardArgs::class, WizardDirections.Result(isAvailable = true))
        }
    }

    fun purchaseOffer(offer: Offer) {
        // Loading is set before the purchase flow starts, so the screen shows progress until the
        // first event changes the action.
        uiStateFlowSource.update { it.copy(action = UiAction.Loading) }
        pendingRetry = { purchaseOffer(offer) }
        viewModelScope.launch {
            SuspendRunner.run {
                purchaseProduct.observePurchase(offer.product).collect { event ->
                    when (event) {
                        is PurchaseEvent.Launch -> {
                            billingTelemetry.onOfferDismissed(
                                offer = offer,
                                screenId = "wizard_purchase_screen"
                            )
                            uiStateFlowSource.update {
                                it.copy(action = UiAction.LaunchPurchase(event.launcher))
                            }
                        }
                        // The store's flow was shown and closed without a purchase.
                        is PurchaseEvent.Cancelled -> {
                            billingTelemetry.onOfferShown(
                                offer = offer,
                                screenId = "wizard_purchase_screen"
                            )
                            uiStateFlowSource.update { it.copy(action = UiAction.Idle) }
                        }
                        is PurchaseEvent.Purchased -> completePurchase(event, offer)
                        is PurchaseEvent.Error -> setError(event.errorCode)
                        // Nothing under way, as after the launch and after a failure: the action stays.
                        is PurchaseEvent.Idle -> {}
                    }
                }
            }.addListener { setError(it.code) }
        }
    }

    /**
     * Only the action changes, so the loaded products and offers stay in place beneath the error.
     */
    fun setError(errorCode: Long) {
        uiStateFlowSource.update { it.copy(action = UiAction.Error(errorCode)) }
    }

    fun resetToIdle() {
        uiStateFlowSource.update { it.copy(action = UiAction.Idle) }
    }

    fun activateFreemium() {
        uiStateFlowSource.update { it.copy(action = UiAction.Loading) }
        pendingRetry = { activateFreemium() }
        viewModelScope.launch {
            SuspendRunner.run {
                // Navigation to Close happens only if sendEmailRequest returns without throwing.
                activateFree.sendEmailRequest()
                navigate(WizardArgs::class, WizardDirections.Close)
            }.addListener { setError(it.code) }
        }
    }

    fun openDefaultDestination() {
        // No isActive is passed here, unlike the active-purchase branch in checkRunningPurchase.
        navigate(WizardArgs::class, WizardDirections.Result(isAvailable = false))
    }

    /**
     * The monthly and yearly products share one display name. Any other product makes error()
     * throw IllegalStateException, which stops building the product list in fetchProducts.
     */
    fun getProductNameFor(product: Product): String = when (product) {
        SubscriptionProducts.monthlyProduct, SubscriptionProducts.yearlyProduct -> "Acme Screen Guard Plus"
        else -> error("Unrecognized product encountered")
    }
}
