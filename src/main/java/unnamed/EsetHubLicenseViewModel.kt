/*
 * Holds the state for signing in and picking a license to activate, exposing two read-only state
 * flows that start from defaults with a pending operation. Navigation calls are forwarded to the
 * injected navigator by interface delegation, so callers can navigate through the view model
 * itself.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EsetHubLicenseViewModel(
    private val getEsetHubLicensesUseCase: ActivationHolder,
    private val activateSelectedEsetHubLicenseUseCase: ActivateSelectedLicenceUseCase,
    private val navigator: Navigator2
) : ViewModel(), Navigator2 by navigator {

    private val availableLicenses = mutableListOf<SelectableLicense>()

    /**
     * Starts with an empty login, an empty password field and the pending operation; the public
     * flow below is read-only, so only this class can replace the value.
     */
    private val loginStateFlow = MutableStateFlow(LoginState())
    val loginState: StateFlow<LoginState> = loginStateFlow.asStateFlow()

    private val activationStateFlow = MutableStateFlow(ActivationState())
    val activationState: StateFlow<ActivationState> = activationStateFlow.asStateFlow()

    data class LoginState(
        val login: TextValue = TextValue(""),
        val password: TextFieldState = TextFieldState(""),
        val operation: LicenseOperation = LicenseOperation.PendingOperation
    )

    sealed interface LicenseOperation {
        data object PendingOperation : LicenseOperation {
            override fun toString(): String = "Pending"
        }
    }

    interface SelectableLicense {
        val displayName: String
    }

    data class ActivationState(
        val availableLicense: List<SelectableLicense> = emptyList(),
        val selectedLicense: SelectableLicense? = null,
        val operation: LicenseOperation = LicenseOperation.PendingOperation,
    )

    sealed interface LicenseUiEvent
}
