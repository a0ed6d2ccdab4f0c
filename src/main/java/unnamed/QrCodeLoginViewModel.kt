package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The login by a QR code: the licence server gives the address of a login that the user confirms
 * on a phone ([LoginUseCase.onOtherDevice]); the screen shows it as a QR code, and the app asks
 * again until the user confirmed it.
 */
class QrCodeLoginViewModel(
    arguments: TypedProvider,
    private val login: LoginUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    private val qrCodeLogin = arguments.get<QrCodeLoginScreenInput>()

    sealed interface UiState {
        data object Loading : UiState

        data class QrAvailable(val text: String) : UiState

        data class Error(val error: PopupError) : UiState
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    private var polling: Job? = null

    fun getUiStateFlow(): StateFlow<UiState> = state.asStateFlow()

    init {
        retry()
    }

    fun retry() {
        polling?.cancel()
        state.value = UiState.Loading
        polling = viewModelScope.launch {
            SuspendRunner.run {
                while (true) {
                    val loginUrl = login.onOtherDevice()
                    if (loginUrl == null) {
                        navigate(
                            QrCodeLoginScreenInput::class,
                            if (qrCodeLogin.activatePurchase) QrCodeLoginDirections.ACTIVATE_PURCHASE else QrCodeLoginDirections.SUCCESS,
                        )
                        break
                    }
                    state.value = UiState.QrAvailable(loginUrl)
                    delay(POLL_INTERVAL_MS)
                }
            }.addListener { error ->
                state.value = UiState.Error(getErrorMessageForCode.getMessage(error.code))
            }
        }
    }

    fun onCancel() {
        polling?.cancel()
        navigate(QrCodeLoginScreenInput::class, QrCodeLoginDirections.CANCEL)
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5_000L
    }
}
