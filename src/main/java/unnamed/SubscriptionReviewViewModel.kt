/*
 * Drives an activation review screen, where the user can activate a licence or log out. All UI
 * state lives in one MutableStateFlow of Progress, Ready or Error, and each variant carries the
 * same ActivationData. The state starts as Progress with placeholder data, and the loading
 * launched from the ui-flow block replaces it with real account details. activate and logout both
 * switch to Progress, record themselves for cancelPendingAction and run their use case inside
 * SuspendRunner. On success they navigate; on an EcpException they move to Error and keep the data
 * they started from.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SubscriptionReviewViewModel(
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val activateAutomaticallyUseCase: EmailRequestApi,
    private val activateSelectedLicenceUseCase: ActivateSelectedLicenceUseCase,
    private val getDeviceNameUseCase: GetDeviceNameUseCase,
    private val logoutAnonymouslyUseCase: LogoutAnonymouslyUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    arguments: TypedProvider,
    private val navigator: Navigator2
) : BaseViewModel(), Navigator2 by navigator {

    /**
     * This shadows the constructor parameter, so plain arguments in initializers still means the
     * TypedProvider; that is why the initial state reads this.arguments.
     */
    private val arguments = arguments.get<ActivationArguments>()

    // Last started action, run again by cancelPendingAction()
    private var pendingCancel: (() -> Unit)? = null

    /**
     * Holds null account details and a fixed "TV" device name until loadActivationData produces
     * Ready.
     */
    private val activationState = MutableStateFlow<ActivationState>(
        ActivationState.Progress(
            ActivationData(
                account = null,
                publicId = null,
                licenseName = null,
                deviceName = "TV",
                allowSubscriptionChange = this.arguments.allowSubscriptionChange
            )
        )
    )

    val activationStateFlow = activationState.createUiStateFlow(viewModelScope) {
        viewModelScope.launch {
            loadActivationData()
        }
    }

    fun activate() {
        viewModelScope.launch {
            // The data is captured before entering Progress so that a failure can rebuild Error
            // from exactly what was shown.
            val activationData = activationState.value.activationData
            activationState.value = ActivationState.Progress(activationData)
            pendingCancel = ::activate

            SuspendRunner.execute {
                // For example, a publicId of "abc" in the arguments becomes PublicId("abc") and
                // takes the selected-licence path; without one, an email request is sent instead.
                if (activationData.publicId != null) {
                    activateSelectedLicenceUseCase.invoke(activationData.publicId)
                } else {
                    activateAutomaticallyUseCase.sendEmailRequest()
                }
                // Navigation sits in the same block after the use case call, so it is reached only
                // if that call returns.
                navigate(ActivationArguments::class, SubscriptionReviewDirections.ACTIVATED)
            }.onResult { failure: EcpException ->
                activationState.value = ActivationState.Error(
                    errorMessage = getErrorMessageForCode.getMessage(failure.code),
                    activationData = activationData
                )
            }
        }
    }

    fun markReady() {
        // Only the variant changes; for example, Error becomes Ready with the same data and the
        // error message is discarded.
        activationState.value = ActivationState.Ready(activationState.value.activationData)
    }

    private suspend fun loadActivationData() {
        val associationState = getAssociationStatus.invoke()
        // Any status other than AssociatedWithAccount returns here, leaving the state in its
        // initial Progress.
        if (associationState !is AssociationState.AssociatedWithAccount) return

        // The device name is fetched here, replacing the "TV" placeholder, while licence fields
        // come straight from the arguments.
        activationState.value = ActivationState.Ready(
            activationData = ActivationData(
                account = associationState.userName,
                publicId = arguments.publicId?.let { PublicId(it) },
                licenseName = arguments.licenseName,
                deviceName = getDeviceNameUseCase.invoke(),
                allowSubscriptionChange = arguments.allowSubscriptionChange
            )
        )
    }

    fun logout() {
        viewModelScope.launch {
            val currentState = activationState.value
            val activationData = currentState.activationData
            activationState.value = ActivationState.Progress(activationData)
            pendingCancel = { logout() }

            SuspendRunner.execute {
                logoutAnonymouslyUseCase()
                navigate(ActivationArguments::class, SubscriptionReviewDirections.LOGOUT)
            }.onResult { failure: EcpException ->
                activationState.value = ActivationState.Error(
                    errorMessage = getErrorMessageForCode.getMessage(failure.code),
                    activationData = activationData
                )
            }
        }
    }

    fun dismiss() {
        finish()
    }

    fun cancelPendingAction() {
        // Does nothing until activate or logout has run at least once.
        pendingCancel?.invoke()
    }

    data class ActivationData(
        val account: UserName?,
        val publicId: PublicId?,
        val licenseName: String?,
        val deviceName: String,
        val allowSubscriptionChange: Boolean
    )

    /**
     * Every variant exposes activationData, so callers such as activate can read it without
     * branching on the variant.
     */
    sealed interface ActivationState {
        val activationData: ActivationData

        data class Progress(
            override val activationData: ActivationData
        ) : ActivationState

        data class Ready(
            override val activationData: ActivationData
        ) : ActivationState

        data class Error(
            val errorMessage: ErrorDisplayInfo,
            override val activationData: ActivationData
        ) : ActivationState
    }
}
