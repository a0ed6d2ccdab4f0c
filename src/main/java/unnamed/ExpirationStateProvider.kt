package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells, for its ExpirationData, whether the timed state is active now or pending.
 */
interface ExpirationStateProvider {
    val data: ExpirationData

    fun refreshState()

    fun getStateFlow(): StateFlow<ActivationState>
}
