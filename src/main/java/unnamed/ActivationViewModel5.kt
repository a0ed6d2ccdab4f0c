package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Activation flow. [activateFromGooglePurchase] activates the current Google Play purchase,
 * [activateFrontend] and [activateWithKey] start a frontend activation.
 */
class ActivationViewModel5(
    private val activateSubscription: ActivateSubscriptionUseCase,
    private val getCurrentPurchaseState: GetCurrentPurchaseState,
    private val accountInfo: SettingsUsernameController,
    private val billingTelemetryLogger: BillingTelemetryLogger,
    private val licensing: LicenseViewModel
) : BaseViewModel() {
    private var activeSubscription: StatefulHolder? = null
    private val activationState = MutableStateFlow<ActivationState>(ActivationState.Progress)

    val state = activationState.asStateFlow()

    /** Activate using the purchase. Result is posted to [activationState]. */
    fun activateFromGooglePurchase() {
        viewModelScope.launch {
            // Any purchase state other than Unhandled ends the coroutine and leaves the activation
            // state unchanged.
            val purchaseState = getCurrentPurchaseState.execute().let { (it as? PurchaseState.Unhandled) ?: return@launch }
            val purchase = purchaseState.purchase as PurchaseRecord
            val activationData = purchase.let {
                PurchaseActivationData(
                    it.orderId!!,
                    it.purchaseToken,
                    it.productId,
                    it.packageName
                )
            }

            // Reset to Progress so a Success or Error from an earlier attempt is not shown during
            // a retry.
            activationState.value = ActivationState.Progress

            try {
                activateSubscription.activate(activationData, accountInfo.deviceName)

                // Success is posted before the license code is awaited and logged; a LoginEvent
                // from those later steps still replaces it with Error.
                activationState.value = ActivationState.Success

                // Waits for the first license state and expects it to be a LicenseState with a
                // non-null code.
                val licenseCode = licensing.firstState.await().let { (it as LicenseViewModel.LicenseState).license.code }
                billingTelemetryLogger.logActivation(purchase, licenseCode!!)
            } catch (e: LoginEvent) {
                activationState.value = ActivationState.Error(e.errorCode)
            }
        }
    }

    /** Activate frontend. A previous request in [activeSubscription] is reset and replaced by the new one. */
    fun activateFrontend(): LiveData<*> {
        val resultLiveData = ModuleVersionList()
        // Only one request is held at a time; the earlier one is reset before it is replaced.
        activeSubscription?.reset()

        val request = ActivationRequest(Events.FRONTEND_ACTIVATION, ActivationType2(ActivationType2.Kind.FRONTEND_ACTIVATION))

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
    fun activateWithKey(licenseKey: String): LiveData<*> {
        val resultLiveData = ModuleVersionList()
        activeSubscription?.reset()

        val request = ActivationRequest(
            ActivationAnalytics.KEY_ACTIVATION,
            ActivationType2(
                ActivationType2.Kind.FRONTEND_ACTIVATION,
                LicenseKeyInput(licenseKey),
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

    private fun postActivationResult(resultLiveData: ModuleVersionList, result: ActivationResult) {
        // postValue allows the handler to run on any thread, and observers receive the value on
        // the main thread.
        resultLiveData.postValue(result)
    }

    private fun postActivationErrorCode(resultLiveData: ModuleVersionList, code: Long) {
        // Errors reach observers through the same LiveData as results, wrapped in an
        // ActivationResult carrying the code.
        resultLiveData.postValue(ActivationResult(10, code))
    }

    private fun postKeyActivationResult(resultLiveData: ModuleVersionList, result: ActivationResult) {
        resultLiveData.postValue(result)
    }

    private fun postKeyActivationErrorCode(resultLiveData: ModuleVersionList, code: Long) {
        resultLiveData.postValue(ActivationResult(10, code))
    }

    /** UI states for activation. */
    sealed interface ActivationState {
        data object Progress : ActivationState
        data class Error(val code: Long) : ActivationState
        data object Success : ActivationState
    }
}
