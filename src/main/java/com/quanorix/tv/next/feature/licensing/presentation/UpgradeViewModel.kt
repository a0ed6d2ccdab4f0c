/*
 * Drives an upgrade screen by exposing two state flows, one for purchase progress and one for the
 * monthly and yearly offers, each started lazily the first time it is read. Reading
 * purchaseUpdates checks once for a running purchase: with none it collects purchase events and
 * maps them into UpgradeState, otherwise it reports the subscription as already purchased.
 * startPurchase asks PurchaseSync for a launcher, publishes it and remembers the chosen offer, so
 * later cancel or complete events are logged against that offer. Offer loading errors are written
 * to the purchase state flow, so the UI sees them in the same place as purchase errors.
 */
package com.quanorix.tv.next.feature.licensing.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BillingTelemetryLogger
import unnamed.EcpException
import unnamed.Offer
import unnamed.OfferDetails
import unnamed.OffersRepository
import unnamed.PurchaseEvent
import unnamed.PurchaseState as RunningPurchaseState
import unnamed.PurchaseSync
import unnamed.PurchaseUseCase
import unnamed.RunningPurchaseStateUseCase
import unnamed.SuspendRunner

internal class UpgradeViewModel(
    private val getRunningPurchaseStateUseCase: RunningPurchaseStateUseCase,
    private val getOffers: OffersRepository,
    private val purchaseFlow: PurchaseSync,
    private val billingTelemetryLogger: BillingTelemetryLogger,
) : BaseViewModel() {
    /**
     * Error carries the numeric code taken from an EcpException, a PurchaseEvent.Error or the
     * runner's error.
     */
    sealed interface UpgradeState {
        data object Idle : UpgradeState

        data object SubscriptionPurchased : UpgradeState

        data class LaunchPurchase(val launcher: PurchaseUseCase) : UpgradeState

        data class Error(val errorCode: Long) : UpgradeState
    }

    /**
     * The state stays Initial if loading fails or yields no offers, and moves to
     * PurchasesAvailable only when both periods are found.
     */
    sealed interface OffersState {
        data object Initial : OffersState

        data class PurchasesAvailable(
            val monthlyOffer: OfferDetails,
            val yearlyOffer: OfferDetails,
        ) : OffersState
    }

    private val stateFlow = MutableStateFlow<UpgradeState>(UpgradeState.Idle)
    private val offersStateFlow = MutableStateFlow<OffersState>(OffersState.Initial)

    /**
     * Stays null until startPurchase gets a launcher, and until then cancel and complete events
     * are not logged.
     */
    private var selectedOffer: OfferDetails? = null

    /**
     * The lazy delegate means the coroutine below is launched once, on first access, and later
     * reads return the same flow.
     */
    val purchaseUpdates: StateFlow<UpgradeState> by lazy {
        viewModelScope.launch {
            val task =
                SuspendRunner.run {
                    val runningPurchaseState = getRunningPurchaseStateUseCase.execute()
                    when (runningPurchaseState) {
                        // Only when nothing is running does the collection start, and it keeps the
                        // coroutine alive for as long as purchase events keep arriving.
                        RunningPurchaseState.None -> {
                            purchaseFlow.observePurchaseState()
                                .collect { state -> handlePurchaseUpdates(state) }
                        }
                        is RunningPurchaseState.Unhandled,
                        is RunningPurchaseState.Active,
                        -> {
                            stateFlow.value = UpgradeState.SubscriptionPurchased
                        }
                    }
                }
            // The error given to the listener is published as Error with its code.
            task.addListener { error ->
                stateFlow.value =
                    UpgradeState.Error(error.code)
            }
        }
        stateFlow.asStateFlow()
    }

    val offersFlow: StateFlow<OffersState> by lazy {
        fetchAvailableOffers()
        offersStateFlow.asStateFlow()
    }

    fun startPurchase(offerDetails: OfferDetails) {
        viewModelScope.launch {
            try {
                val launcher = purchaseFlow.queryPurchases(offerDetails)
                stateFlow.value = UpgradeState.LaunchPurchase(launcher)
                // This is set only after the launcher is published, so if queryPurchases throws,
                // any earlier selection is kept.
                selectedOffer = offerDetails
                billingTelemetryLogger.logPurchaseLaunched(offerDetails, "UpgradeScreen")
            } catch (error: EcpException) {
                stateFlow.value = UpgradeState.Error(error.code)
            }
        }
    }

    private fun handlePurchaseUpdates(state: PurchaseEvent) {
        when {
            // Idle events leave the current state unchanged.
            state is PurchaseEvent.Idle -> return

            // Cancellation only logs and does not reset stateFlow, so the last LaunchPurchase
            // value stays current.
            state is PurchaseEvent.Cancelled -> {
                selectedOffer?.let {
                    billingTelemetryLogger.logPurchaseCancelled(it, "UpgradeScreen")
                }
            }

            state is PurchaseEvent.Purchased -> {
                stateFlow.value = UpgradeState.SubscriptionPurchased
                selectedOffer?.let {
                    billingTelemetryLogger.logPurchaseCompleted(it, state.purchase)
                }
            }

            state is PurchaseEvent.Error -> {
                stateFlow.value = UpgradeState.Error(state.errorCode)
            }
        }
    }

    private fun fetchAvailableOffers() {
        viewModelScope.launch {
            // The first emission from the offer stream is taken, and filterIsInstance then keeps
            // only the OfferDetails entries.
            val availableOffers =
                getOffers.observeOffers()
                    .catch { error ->
                        if (error is EcpException) {
                            stateFlow.value = UpgradeState.Error(error.code)
                            // Emitting an empty list lets first() complete, so no offers state is
                            // set, while other exceptions are rethrown out of the coroutine.
                            emit(emptyList())
                        } else {
                            throw error
                        }
                    }.first()
                    .filterIsInstance<OfferDetails>()

            if (availableOffers.isNotEmpty()) {
                // first throws if the non-empty list lacks either a monthly or a yearly entry.
                val monthlyOffer = availableOffers.first { it.period == Offer.Period.MONTHLY }
                val yearlyOffer = availableOffers.first { it.period == Offer.Period.YEARLY }

                offersStateFlow.value =
                    OffersState.PurchasesAvailable(
                        monthlyOffer = monthlyOffer,
                        yearlyOffer = yearlyOffer,
                    )
            }
        }
    }

    /**
     * This only records telemetry and does not navigate itself.
     */
    fun navigateTo(navigationPath: String) {
        billingTelemetryLogger.logNavigation(navigationPath, "UpgradeScreen")
    }
}
