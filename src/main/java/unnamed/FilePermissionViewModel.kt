package unnamed

import android.Manifest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The last onboarding step: the permission to read and write the device's files, which the scans
 * need. A dialog asks first; the system then asks for the permissions. When they are granted, or
 * the user goes on without them, the app is set up and the onboarding ends.
 */
class FilePermissionViewModel(
    private val permissionChecker: PermissionChecker,
    private val appSetupState: AppSetupState,
    private val navigator: Navigator,
) : BaseViewModel(), Navigator by navigator {

    /** A permission that the step asks for. */
    enum class PermissionType(val permission: String) {
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    }

    /** Where the step stands. */
    sealed interface UiPhase {
        /** The dialog that asks first is shown. */
        data object Initial : UiPhase

        /** The system is asking for the permissions. */
        data object Requesting : UiPhase

        /** The permissions were refused: the screen offers to try again or to go on. */
        data object Prompt : UiPhase

        /** The system no longer asks: the app's settings are opened, where the user can grant them. */
        data object Declined : UiPhase
    }

    data class FilePermissionState(val uiPhase: UiPhase, val permissions: List<PermissionType>)

    private val mutableUiState = MutableStateFlow(FilePermissionState(UiPhase.Initial, PermissionType.entries.toList()))

    val uiState: StateFlow<FilePermissionState> = mutableUiState.asStateFlow()

    private val requests = Channel<Array<String>>(Channel.UNLIMITED)

    /** The permissions to ask the system for, each time the step asks. */
    val permissionRequests: Flow<Array<String>> = requests.receiveAsFlow()

    fun onDialogConfirmed() = requestAllFilesAccess()

    fun onDialogDenied() = mutableUiState.update { it.copy(uiPhase = UiPhase.Prompt) }

    /** Asks the system for the permissions that are not granted yet; goes on when none is missing. */
    fun requestAllFilesAccess() {
        val missing = mutableUiState.value.permissions.map { it.permission }.filterNot(permissionChecker::isGranted)
        if (missing.isEmpty()) {
            finish()
        } else {
            mutableUiState.update { it.copy(uiPhase = UiPhase.Requesting) }
            requests.trySend(missing.toTypedArray())
        }
    }

    /**
     * The system's answer: go on when everything is granted; else offer to try again, or the
     * app's settings when the system won't ask again.
     */
    fun onPermissionsResult(granted: Map<String, Boolean>, canAskAgain: Boolean) {
        granted.filterValues { it }.keys.forEach { EventRegistry2.post(Events.PERMISSION_GRANTED, it) }
        when {
            granted.values.all { it } -> finish()
            canAskAgain -> mutableUiState.update { it.copy(uiPhase = UiPhase.Prompt) }
            else -> mutableUiState.update { it.copy(uiPhase = UiPhase.Declined) }
        }
    }

    fun onSettingsLaunched() = mutableUiState.update { it.copy(uiPhase = UiPhase.Prompt) }

    /** The user goes on without the permissions. */
    fun onPermissionDeclined() = finish()

    private fun finish() {
        appSetupState.enable()
        closeDestination(FilePermissionDestination)
    }

    /** Tells whether a permission is granted to the app. */
    fun interface PermissionChecker {
        fun isGranted(permission: String): Boolean
    }
}
