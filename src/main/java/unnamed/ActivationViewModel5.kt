/*
 * Activates a subscription in two ways. One way is a coroutine that turns the current unhandled
 * purchase into activation data, calls the activation use case and publishes the outcome through a
 * state flow. The other way is request-based frontend or key activation, where each call returns
 * its own new LiveData. Only one request is kept at a time, because starting a new one resets the
 * stored request and then replaces it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel.Result as ActivationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Activation flow. [activateFromGooglePurchase] activates the current Google Play purchase,
 * [activateFrontend] and [activateWithKey] start a frontend activation.
 */
class ActivationViewModel5(
    private val activateSubscription: ActivateSubscriptionUseCase,
    private val getCurrentPurchaseState: RunningPurchaseStateUseCase,
    private val accountInfo: GetDeviceNameUseCase,
    private val billingTelemetryLogger: BillingTelemetryLogger,
    private val licensing: LicenseViewModel
) : BaseViewModel() {
    /**
     * Holds the latest frontend or key request so that the next such call can reset it. It is null
     * until the first call.
     */
    private var activeSubscription: StatefulHolder? = null
    /**
     * Starts as Progress, so collectors of state see Progress before any activation has run.
     */
    private val activationState = MutableStateFlow<ActivationState>(ActivationState.Progress)

    val state = activationState.asStateFlow()

    /** Activate using the purchase. Result is posted to [activationState]. */
    fun activateFromGooglePurchase() {
        viewModelScope.launch {
            // Any purchase state other than Unhandled ends the coroutine without changing the
            // state flow.
            val purchaseState = getCurrentPurchaseState.execute().let { (it as? PurchaseState.Unhandled) ?: return@launch }
            val purchase = purchaseState.purchase as PurchaseRecord
            val activationData = purchase.let {
                PurchaseActivationData(
                    it.orderId!!,
                    it.purchaseToken,
                    it.product.productId,
                    it.signature
                )
            }

            // Sets Progress again so that a repeat call after Success or Error shows progress
            // while the new activation runs.
            activationState.value = ActivationState.Progress

            try {
                activateSubscription.activate(activationData, accountInfo())

                // Success is posted before the license code is awaited and logged; an EcpException
                // from those later steps still replaces it with Error.
                activationState.value = ActivationState.Success

                // Suspends until the first value of firstState arrives through the rx3 await
                // bridge, then reads its license id for the telemetry call.
                val licenseCode = licensing.firstState.await().let { (it as LicenseViewModel.LicenseState).license.licenseId }
                billingTelemetryLogger.logActivation(purchase, licenseCode!!)
            } catch (e: EcpException) {
                // Only EcpException is caught here, and its code becomes the payload of the Error
                // state.
                activationState.value = ActivationState.Error(e.code)
            }
        }
    }

    /** Activate frontend. A previous request in [activeSubscription] is reset and replaced by the new one. */
    fun activateFrontend(): LiveData<ActivationResult> {
        val resultLiveData = MutableLiveData<ActivationResult>()
        // On the first call activeSubscription is null, so nothing is reset.
        activeSubscription?.reset()

        val request = WizardActivationRequest(Events.FRONTEND_ACTIVATION, ActivationType2(ActivationType2.Kind.FRONTEND_ACTIVATION))

        // Both handlers use postValue, so results may arrive from any thread, and values posted
        // before the main thread runs are merged into the last one.
        request.result.subscribe(
            ResultHandlerBuilder().onResult {
                postActivationResult(resultLiveData, it)
            }.onError {
                postActivationErrorCode(resultLiveData, it)
            }
        )

        activeSubscription = request
        return resultLiveData
    }

    /** Activate with license key. A previous request in [activeSubscription] is reset and replaced by the new one. */
    fun activateWithKey(licenseKey: String): LiveData<ActivationResult> {
        val resultLiveData = MutableLiveData<ActivationResult>()
        activeSubscription?.reset()

        // Unlike activateFrontend, this request logs the KEY_ACTIVATION event and carries the key
        // wrapped in ActivationKey along with a description text.
        val request = WizardActivationRequest(
            ActivationAnalytics.KEY_ACTIVATION,
            ActivationType2(
                ActivationType2.Kind.FRONTEND_ACTIVATION,
                ActivationKey(licenseKey),
                "Wizard key activation"
            )
        )

        request.result.subscribe(
            ResultHandlerBuilder().onResult {
                postKeyActivationResult(resultLiveData, it)
            }.onError {
                postKeyActivationErrorCode(resultLiveData, it)
            }
        )

        activeSubscription = request
        return resultLiveData
    }

    private fun postActivationResult(resultLiveData: MutableLiveData<ActivationResult>, result: ActivationResult) {
        resultLiveData.postValue(result)
    }

    private fun postActivationErrorCode(resultLiveData: MutableLiveData<ActivationResult>, code: Long) {
        // An error code becomes a Result built from 10 and the code. For example, code 42 is
        // posted as Result(10, 42).
        resultLiveData.postValue(ActivationResult(10, code))
    }

    private fun postKeyActivationResult(resultLiveData: MutableLiveData<ActivationResult>, result: ActivationResult) {
        resultLiveData.postValue(result)
    }

    private fun postKeyActivationErrorCode(resultLiveData: MutableLiveData<ActivationResult>, code: Long) {
        // Key activation errors use the same mapping as frontend errors.
        resultLiveData.postValue(ActivationResult(10, code))
    }

    /** UI states for activation. */
    sealed interface ActivationState {
        data object Progress : ActivationState
        data class Error(val code: Long) : ActivationState
        data object Success : ActivationState
    }
}
