package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The activation of a subscription that the user bought in Google Play ([PlayPurchases]): its
 * purchase is sent to the licence server as a transaction of the app market ([TransactionRequest]),
 * with the account's e-mail address and the country. Without a purchase, or when the server
 * refuses it, the user may activate another subscription or log out.
 */
class PurchaseActivationViewModel(
    private val purchases: PlayPurchases,
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val productCodes: ProductCodes,
    private val deviceId: DeviceId,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val logoutAnonymously: LogoutAnonymouslyUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    sealed interface State {
        data object InProgress : State

        data object NoPurchase : State

        data class Failed(val error: ErrorDisplayInfo) : State
    }

    private val mutableState = MutableStateFlow<State>(State.InProgress)

    val state: StateFlow<State> = mutableState.asStateFlow()

    init {
        activate()
    }

    fun activate() {
        mutableState.value = State.InProgress
        viewModelScope.launch {
            val subscription = purchases.subscriptions().firstOrNull()
            if (subscription == null) {
                mutableState.value = State.NoPurchase
                return@launch
            }
            SuspendRunner.run {
                val association = getAssociationStatus()
                val email = (association as? AssociationState.AssociatedWithAccount)?.userName?.value.orEmpty()
                val country = getCurrentCountry.getCurrentCountry() ?: Country(java.util.Locale.getDefault().country)
                @Suppress("UNCHECKED_CAST")
                sender.send(
                    TransactionRequest(association.seatIdOrNull?.value.orEmpty(), email, deviceId, country, subscription, productCodes)
                        as ResponseParser<Any>,
                )
                navigate(PurchaseActivationScreenInput, PurchaseActivationDirections.ACTIVATED)
            }.addListener { error ->
                mutableState.value = State.Failed(getErrorMessageForCode.getMessage(error.code))
            }
        }
    }

    fun toSubscriptionActivation() {
        navigate(PurchaseActivationScreenInput, PurchaseActivationDirections.TO_SUBSCRIPTION_ACTIVATION)
    }

    fun logOut() {
        viewModelScope.launch {
            logoutAnonymously()
            navigate(PurchaseActivationScreenInput, PurchaseActivationDirections.LOGOUT)
        }
    }
}
