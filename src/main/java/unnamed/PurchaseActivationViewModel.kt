package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The activation of a subscription that the user bought in Google Play ([PlayPurchases]): its
 * purchase is sent to the licence server ([PurchaseActivationRequest]). Without a purchase, or when
 * the server refuses it, the user may activate another subscription or log out.
 */
class PurchaseActivationViewModel(
    private val purchases: PlayPurchases,
    private val sender: EcpRequestSender,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val productCodes: ProductCodes,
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
            val token = purchases.subscriptionTokens().firstOrNull()
            if (token == null) {
                mutableState.value = State.NoPurchase
                return@launch
            }
            SuspendRunner.run {
                val seatId = getAssociationStatus().seatIdOrNull?.value.orEmpty()
                sender.send(PurchaseActivationRequest(seatId, productCodes, token))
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
