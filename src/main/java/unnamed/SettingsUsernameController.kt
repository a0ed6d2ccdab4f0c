/*
 * Keeps a device's association (seat id, user name, device name, mode and enabled flag) in
 * Settings2 and publishes it as a flow of AssociationState. Commands and session updates first
 * write settings. refreshUsernameState then rebuilds the state from storage through resolveLogin,
 * so subscribers see what was stored rather than the command object.
 */
package unnamed

import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class SettingsUsernameController(
        val settings: Settings2,
        val deviceNameGenerator: DeviceNameGenerator,
        val usernameChangedAdapter: UsernameChangedAdapter
) : BrowserConfigurationsProvider {
    /**
     * Holds the latest resolved state. It is empty only before the first refresh.
     */
    val usernameState = MutableStateFlowFactory.create<Optional<AssociationState>>(Optional.empty())
    /**
     * UsernameFilterFlow must sit inside UsernameUnwrapFlow, because unwrapping calls get() on
     * every value it receives.
     */
    val usernameFlow: Flow<AssociationState> =
            withRefresh(UsernameUnwrapFlow(UsernameFilterFlow(usernameState))) { refreshUsernameState() }

    /**
     * NotAssociated wipes all settings, and the anonymous case wipes them and then keeps only the
     * seat id. The account case writes seat, names and mode 3 without clearing first, so ENABLED
     * keeps its previous value.
     */
    suspend fun onCommand(command: AssociationState) {
        when(command) {
            AssociationState.NotAssociated -> clearSettings()
            is AssociationState.AssociatedAnonymously -> {
                clearSettings()
                storeDeviceId(command.seatId.value)
            }
            is AssociationState.AssociatedWithAccount -> {
                storeDeviceId(command.seatId.value)
                storeDeviceName(command.userName.value)
                // Runs before storeUsername so that the refresh inside storeUsername already sees
                // the new STORED_USERNAME.
                updateUsername(command.userName.value)
                storeUsername(command.deviceName)
                storeMode(true)
            }
        }
        refreshUsernameState()
    }

    private suspend fun refreshUsernameState() {
        this.usernameState.value = Optional.of(resolveLogin())
    }

    fun getDeviceName(): String {
        // The cast to a non-null String throws if DEVICE_NAME holds null or a value that is not a
        // String.
        return UserName(settings.get(PreferenceKeys.DEVICE_NAME) as String).value
    }

    suspend fun storeSeatId(seatId: String) {
        settings.put(PreferenceKeys.SEAT_ID, seatId)
    }

    private suspend fun clearSettings() {
        settings.remove(PreferenceKeys.STORED_USERNAME)
        settings.remove(PreferenceKeys.USERNAME)
        settings.remove(PreferenceKeys.SEAT_ID)
        settings.remove(PreferenceKeys.DEVICE_NAME)
        // Resetting ENABLED to false and MODE to 0 makes a cleared device read as inactive.
        storeEnabled(false)
        storeMode(false)
    }

    suspend fun storeDeviceName(deviceName: String) {
        settings.put(PreferenceKeys.DEVICE_NAME, deviceName)
    }

    suspend fun getSeatId(): SeatId {
        return SeatId(settings.get(SeatIdKey.KEY) as String? ?: "")
    }

    suspend fun getStoredUsername(): String? {
        return settings.get(PreferenceKeys.STORED_USERNAME) as String?
    }

    suspend fun hasStoredUsername(): Boolean {
        return settings.contains(PreferenceKeys.STORED_USERNAME)
    }

    suspend fun resolveUsername(): String {
        return when {
            // The !! relies on the contains check. Without USERNAME, a new name is generated on
            // every call and is never saved.
            settings.contains(PreferenceKeys.USERNAME) -> settings.get(PreferenceKeys.USERNAME)!! as String
            else -> deviceNameGenerator.generate()
        }
    }

    /**
     * A missing or blank seat id, such as "" or "  ", gives NotAssociated. A seat id plus
     * STORED_USERNAME gives AssociatedWithAccount, and a seat id alone gives
     * AssociatedAnonymously.
     */
    suspend fun resolveLogin(): AssociationState {
        val seatId = getSeatId()
        return when {
            !seatId.value.isBlank() -> when {
                hasStoredUsername() ->
                    AssociationState.AssociatedWithAccount(
                        seatId = getSeatId(),
                        userName = UserName(getStoredUsername()!!),
                        deviceName = resolveUsername()
                    )
                else -> AssociationState.AssociatedAnonymously(getSeatId())
            }
            else -> AssociationState.NotAssociated
        }
    }

    suspend fun storeUsername(username: String) {
        settings.put(PreferenceKeys.USERNAME, username)
        refreshUsernameState()
    }

    suspend fun storeEnabled(enabled: Boolean) {
        settings.put(PreferenceKeys.ENABLED, enabled)
    }

    // The mode is stored as an int: 3 when active, 0 otherwise.
    suspend fun storeMode(active: Boolean) {
        settings.put(
                PreferenceKeys.MODE,
                when {
                    active -> 3
                    else -> 0
                })
    }

    private suspend fun updateUsername(username: String) {
        // Writes and notifies the adapter only when the name changes: passing the name already
        // stored does nothing, while a null stored name always counts as a change.
        val stored = getStoredUsername()
        when {
            username != stored -> {
                settings.put(PreferenceKeys.STORED_USERNAME, username)
                usernameChangedAdapter.onUsernameChanged(username)
            }
        }
    }

    suspend fun storeDeviceId(seatId: String) {
        settings.put(SeatIdKey.KEY, seatId)
    }

    fun submitCredentials(seatId: String, username: String, deviceName: String) {
        // Blocks the calling thread until the command is applied and the state is refreshed.
        runBlocking {
            onCommand(
                    AssociationState.AssociatedWithAccount(
                            seatId = SeatId(seatId),
                            userName = UserName(username),
                            deviceName = deviceName
                    )
            )
        }
    }

    /**
     * An active session sets MODE to 3 and stores ENABLED as given. Only a non-null username
     * updates the device name and the stored user name, and the seat id is left untouched. An
     * inactive session clears all settings.
     */
    suspend fun handleSessionUpdate(active: Boolean, enabled: Boolean, username: String?) {
        when {
            active -> {
                storeMode(true)
                when {
                    username != null -> {
                        storeDeviceName(username)
                        updateUsername(username)
                    }
                }
                storeEnabled(enabled)
            }
            else -> clearSettings()
        }
        refreshUsernameState()
    }
}
