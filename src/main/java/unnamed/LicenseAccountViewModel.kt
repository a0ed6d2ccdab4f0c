/*
 * Builds the account screen state by reading the association status once, then turning each
 * emitted license into a DataAvailable value. The state starts as Init. The block passed to
 * createUiStateFlow launches its work in viewModelScope, so that work is cancelled when the view
 * model is cleared. Navigation is forwarded to the injected navigator by delegation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AssociationState.AssociatedWithAccount

class LicenseAccountViewModel(
    getAssociationStatus: GetAssociationStatusUseCase,
    getLicenseDetails: GetLicenseDetailsUseCase,
    private val navigator: Navigator2
) : ViewModel(), Navigator2 by navigator {

    /**
     * Backing state flow for [uiState].
     */
    private val accountStateFlow = MutableStateFlow<AccountUiState>(AccountUiState.Init)

    val uiState: StateFlow<AccountUiState> =
        accountStateFlow.createUiStateFlow(viewModelScope) {
            viewModelScope.launch {
                val associationState = getAssociationStatus()
                // Only AssociatedWithAccount yields LoggedIn, with the user name shown as the
                // email; every other association state maps to NotLoggedIn.
                val accountState = if (associationState is AssociatedWithAccount) {
                    AccountState.LoggedIn(
                        email = TextValue(associationState.userName.value)
                    )
                } else {
                    AccountState.NotLoggedIn
                }
                // The account state is computed once before collecting, so each later license
                // emission reuses it while replacing the whole UI state; a license named Basic
                // with no subscription shows Basic, and one with a subscription named Plus shows
                // Plus.
                getLicenseDetails().collect { license ->
                    val subscriptionName = license.subscription?.name ?: license.name
                    accountStateFlow.value = AccountUiState.DataAvailable(
                        accountState = accountState,
                        subscription = ActiveSubscription(name = subscriptionName)
                    )
                }

            }
        }

    sealed interface AccountUiState {

        data object Init : AccountUiState {
            override fun toString(): String = "Init"
        }

        data class DataAvailable(
            val accountState: AccountState,
            val subscription: ActiveSubscription
        ) : AccountUiState
    }

    data class ActiveSubscription(val name: String)

    sealed interface AccountState {
        data object NotLoggedIn : AccountState {
            override fun toString(): String = "NotLoggedIn"
        }

        data class LoggedIn(val email: TextValue) : AccountState
    }
}
