/*
 * Holds the account and license screen state and turns user actions into state changes or
 * navigation. Passing launchSync to createUiStateFlow runs one license activation, then merges
 * license details with account-association updates into a single UiState. Logout runs as its own
 * coroutine and toggles the loading flag around the call. Every change goes through
 * uiStateFlow.update, so concurrent writers each copy the latest state instead of overwriting one
 * another.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountLicenseViewModel(
    private val syncAccountAndLicense: LicenseActivator,
    private val getLicenseDetails: LicenseDetailsUseCase,
    private val getAssociationStatusUpdates: GetAssociationStatusUpdatesUseCase,
    private val logoutAnonymously: LogoutAnonymouslyUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {
    /**
     * Starts with isInitializing true. Only the first combined license/association emission in
     * launchSync clears it.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState(isInitializing = true))

    /**
     * createUiStateFlow is the only caller of launchSync shown here.
     */
    val state = uiStateFlow.createUiStateFlow(viewModelScope) {
        launchSync()
    }

    override val navigationState get() = navigator.navigationState
    override fun navigate(currentDestination: Any, directions: NavDirections) =
        navigator.navigate(currentDestination, directions)

    private fun launchSync() {
        viewModelScope.launch {
            // A failed activation only records a message built from the error code; license and
            // account data are still filled in by the combine that follows.
            runCatchingEcp { syncAccountAndLicense.activate() }
                .addOnFailureListener { error ->
                    uiStateFlow.update { it.copy(errorMessage = getErrorMessageForCode.getMessage(error.code)) }
                }

            // combine emits only after both flows have emitted at least once, then again whenever
            // either emits. collect() keeps this coroutine suspended while the flows stay active.
            combine(getLicenseDetails.flow(), getAssociationStatusUpdates()) { licenseStatus, associationState ->
                uiStateFlow.update {
                    // Only the AssociatedWithAccount state yields an Account, built from its
                    // userName value. Any other association state clears account to null.
                    it.copy(
                        isInitializing = false,
                        account = when (associationState) {
                            is AssociationState.AssociatedWithAccount -> Account(associationState.userName.value)
                            else -> null
                        },
                        license = toLicenseInfo(licenseStatus),
                    )
                }
            }.collect()
        }
    }

    private fun launchLogout() {
        viewModelScope.launch {
            try {
                // Closing the dialog and showing progress before the suspending call keeps the
                // user from confirming logout twice.
                uiStateFlow.update {
                    it.copy(
                        isLoading = true,
                        isDisplayingLogoutDialog = false,
                    )
                }

                logoutAnonymously()

                // On success only the loading flag is reset; this method sets no other field.
                uiStateFlow.update { it.copy(isLoading = false) }
            } catch (error: EcpException) {
                uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        isDisplayingLogoutDialog = false,
                        errorMessage = getErrorMessageForCode.getMessage(error.code),
                    )
                }
            }
        }
    }

    fun onUiAction(uiAction: UiAction) {
        when (uiAction) {
            UiAction.Login -> navigate(AccountFeatureRoute, AccountScreenDirections.NavigateToClaimFreeSoftwareLicense)

            // Logout only opens the confirmation dialog. The actual logout happens on
            // ConfirmLogout.
            UiAction.Logout ->
                uiStateFlow.update { it.copy(isDisplayingLogoutDialog = true) }

            UiAction.ConfirmLogout -> launchLogout()

            UiAction.DismissLogout ->
                uiStateFlow.update { it.copy(isDisplayingLogoutDialog = false) }

            UiAction.EnterKey ->
                uiStateFlow.update { it.copy(isDisplayingKeyDialog = true) }

            is UiAction.ConfirmKey -> {
                // Hides the key dialog before navigating, so the dialog is not still shown if the
                // user returns to this screen.
                uiStateFlow.update { it.copy(isDisplayingKeyDialog = false) }

                navigate(AccountFeatureRoute, AccountScreenDirections.NavigateToActivateSubscription(uiAction.key))
            }

            UiAction.DismissKey ->
                uiStateFlow.update { it.copy(isDisplayingKeyDialog = false) }

            UiAction.Back -> navigate(AccountFeatureRoute, AccountScreenDirections.Exit)

            UiAction.DismissError -> {
                uiStateFlow.update { it.copy(errorMessage = null) }
            }
        }
    }

    sealed interface UiAction {
        data object Login : UiAction

        data object Logout : UiAction

        data object ConfirmLogout : UiAction

        data object DismissLogout : UiAction

        data object EnterKey : UiAction

        data class ConfirmKey(val key: String) : UiAction

        data object DismissKey : UiAction

        data object Back : UiAction

        data object DismissError : UiAction
    }

    /**
     * email holds the association's userName value, as mapped in launchSync.
     */
    data class Account(
        val email: String,
    )

    data class LicenseInfo(
        val licenseId: String,
        val parentName: String?,
        val isPremium: Boolean,
        val isSubscription: Boolean,
        val expirationDate: InstallDate?,
        val renewing: RenewalPeriod?,
    )

    sealed interface RenewalPeriod {
        data object Monthly : RenewalPeriod

        data object TwoMonths : RenewalPeriod

        data object ThreeMonths : RenewalPeriod

        data object SixMonths : RenewalPeriod

        data object Yearly : RenewalPeriod
    }

    /**
     * The defaults describe an idle screen with no dialogs and no data. Only the initial value in
     * uiStateFlow overrides isInitializing.
     */
    data class UiState(
        val isInitializing: Boolean = false,
        val isLoading: Boolean = false,
        val account: Account? = null,
        val license: LicenseInfo? = null,
        val isDisplayingKeyDialog: Boolean = false,
        val isDisplayingLogoutDialog: Boolean = false,
        val errorMessage: PopupError? = null,
    )
}
