package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The choice of how to log in to the account that activates the product: with the account's
 * e-mail address (the first login), by a QR code that the user scans with a phone (the second),
 * or with a Google account (the third), which signs in right here; or, without an account, with a
 * licence key (the extra action). A device that is logged in already goes straight on.
 */
class SelectLoginViewModel(
    arguments: TypedProvider,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val helpLauncher: HelpLauncher,
    googleClientId: String,
    login: LoginUseCase,
    getErrorMessageForCode: ErrorMessageProvider,
    navigator: Navigator2,
) : SocialLoginViewModel(googleClientId, login, getErrorMessageForCode, navigator), HelpLauncher by helpLauncher {

    private val selectLogin = arguments.get<SelectLoginScreenInput>()

    /** What the screen shows: the login's [status], the terms' disclaimer, and whether the extra action is offered. */
    data class ScreenState(
        private val status: Status,
        private val disclaimerFlag: Boolean,
        private val extraActionVisible: Boolean,
    ) {
        fun status(): Status = status

        fun disclaimerFlag(): Boolean = disclaimerFlag

        fun extraActionVisible(): Boolean = extraActionVisible
    }

    /** Where the login stands. */
    sealed interface Status {
        data object Loading : Status

        data object Ready : Status

        data object Busy : Status

        data object Pending : Status

        data class Failed(private val error: ErrorDisplayInfo) : Status {
            fun error(): ErrorDisplayInfo = error
        }

        data class PrimaryNotice(private val value: String) : Status {
            fun value(): String = value
        }

        data class SecondaryNotice(private val value: String) : Status {
            fun value(): String = value
        }
    }

    /** What the user does on the screen. */
    sealed interface Event {
        data object FirstLogin : Event

        data object SecondLogin : Event

        data object ThirdLogin : Event

        data object ExtraAction : Event

        data object OpenFirstTerms : Event

        data object OpenSecondTerms : Event

        data object NoticeAction : Event

        data object DismissError : Event

        data object RetryAfterError : Event
    }

    private val screenState = MutableStateFlow(
        ScreenState(Status.Loading, disclaimerFlag = selectLogin.freeActivationAllowed, extraActionVisible = true),
    )

    init {
        viewModelScope.launch {
            if (getAssociationStatus() is AssociationState.AssociatedWithAccount) {
                onLoggedIn()
            } else {
                screenState.update { it.copy(status = Status.Ready) }
            }
        }
        viewModelScope.launch {
            // The Google sign-in's progress and outcome are the screen's status.
            status.collect { login ->
                screenState.update {
                    it.copy(
                        status = when (login) {
                            SocialLoginViewModel.Status.InProgress -> Status.Busy
                            is SocialLoginViewModel.Status.Failed -> Status.Failed(login.error)
                            else -> if (it.status() == Status.Loading) Status.Loading else Status.Ready
                        },
                    )
                }
            }
        }
    }

    fun getUiState(): StateFlow<ScreenState> = screenState.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            Event.FirstLogin -> navigate(
                SelectLoginScreenInput::class,
                SelectLoginDirections.EmailLogin(selectLogin.freeActivationAllowed, selectLogin.successContinuation),
            )
            Event.SecondLogin -> navigate(
                SelectLoginScreenInput::class,
                SelectLoginDirections.QrCodeLogin(selectLogin.freeActivationAllowed, selectLogin.successContinuation),
            )
            Event.ThirdLogin -> startGoogleSignIn()
            Event.ExtraAction -> navigate(SelectLoginScreenInput::class, SelectLoginDirections.SelectSubscription)
            Event.OpenFirstTerms -> launchHelp(HelpPage.of(TERMS_PAGE))
            Event.OpenSecondTerms -> launchHelp(HelpPage.of(PRIVACY_PAGE))
            // The notices tell the user what is missing; their action closes the choice.
            Event.NoticeAction -> navigate(SelectLoginScreenInput::class, SelectLoginDirections.Close)
            Event.DismissError -> dismissStatus()
            Event.RetryAfterError -> startGoogleSignIn()
        }
    }

    /** Logged in: on to the purchase's activation, or to the choice of the account's licence. */
    override fun onLoggedIn() {
        navigate(
            SelectLoginScreenInput::class,
            if (selectLogin.successContinuation) SelectLoginDirections.ActivatePurchase else SelectLoginDirections.SelectSubscription,
        )
    }

    companion object {
        const val TERMS_PAGE = "eula.html"
        const val PRIVACY_PAGE = "privacy_policy.html"
    }
}
