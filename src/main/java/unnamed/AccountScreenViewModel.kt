package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The account screen ([AccountRoute]): the account that the app is logged in to
 * ([GetAssociationStatusUseCase]) and the licence it holds ([LicenseStore]). Logged out, it leads
 * to the login and to the activation with a key; logged in, to the logout.
 */
class AccountScreenViewModel(
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val licenseStore: LicenseStore,
    private val logout: LogoutAnonymouslyUseCase,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    /** The account logged in: its e-mail address. */
    data class Account(val email: String?)

    /** The licence's period of renewal. */
    enum class RenewalPeriod { Monthly, TwoMonths, ThreeMonths, SixMonths, Yearly }

    /** The licence that the app holds. */
    data class LicenseInfo(
        val licenseId: String,
        val isPremium: Boolean,
        val expirationDate: LocalDate?,
        val renewing: RenewalPeriod?,
        val parentName: String?,
    )

    data class UiState(
        val isInitializing: Boolean = true,
        val isLoading: Boolean = false,
        val account: Account? = null,
        val license: LicenseInfo? = null,
        val isDisplayingKeyDialog: Boolean = false,
        val isDisplayingLogoutDialog: Boolean = false,
        val errorMessage: ErrorDisplayInfo? = null,
    )

    sealed interface UiAction {
        data object Login : UiAction
        data object EnterKey : UiAction
        data class ConfirmKey(val key: String) : UiAction
        data object DismissKey : UiAction
        data object Logout : UiAction
        data object ConfirmLogout : UiAction
        data object DismissLogout : UiAction
        data object DismissError : UiAction
        data object Back : UiAction
    }

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val association = getAssociationStatus()
        val license = licenseStore.state?.takeIf { it.isNotEmpty }
        mutableState.update {
            it.copy(
                isInitializing = false,
                isLoading = false,
                account = (association as? AssociationState.AssociatedWithAccount)?.let { account -> Account(account.userName.value) },
                license = license?.let { licence ->
                    LicenseInfo(
                        licenseId = licence.licenseId.orEmpty(),
                        isPremium = licence.isPaid,
                        expirationDate = licence.expiryTime.takeIf { time -> time > 0 }
                            ?.let { time -> Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.currentSystemDefault()).date },
                        renewing = null,
                        parentName = licence.licenseName,
                    )
                },
            )
        }
    }

    fun onUiAction(action: UiAction) {
        when (action) {
            UiAction.Login -> navigate(AccountFeatureRoute, AccountScreenDirections.NavigateToClaimFreeSoftwareLicense)
            UiAction.EnterKey -> mutableState.update { it.copy(isDisplayingKeyDialog = true) }
            is UiAction.ConfirmKey -> {
                mutableState.update { it.copy(isDisplayingKeyDialog = false) }
                navigate(AccountFeatureRoute, AccountScreenDirections.NavigateToActivateSubscription(action.key))
            }
            UiAction.DismissKey -> mutableState.update { it.copy(isDisplayingKeyDialog = false) }
            UiAction.Logout -> mutableState.update { it.copy(isDisplayingLogoutDialog = true) }
            UiAction.ConfirmLogout -> {
                mutableState.update { it.copy(isDisplayingLogoutDialog = false, isLoading = true) }
                viewModelScope.launch {
                    logout()
                    load()
                }
            }
            UiAction.DismissLogout -> mutableState.update { it.copy(isDisplayingLogoutDialog = false) }
            UiAction.DismissError -> mutableState.update { it.copy(errorMessage = null) }
            UiAction.Back -> navigate(AccountFeatureRoute, AccountScreenDirections.Exit)
        }
    }
}
