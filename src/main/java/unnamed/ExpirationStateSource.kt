/*
 * Works out whether a time window is active and publishes the result as a StateFlow. The window
 * starts at a stored start time plus data.startOffset and ends data.endOffset later, with an
 * optional snooze range taken into account. Both ends are fixed at construction. The published
 * state changes only when refreshState runs, and getStateFlow calls it before returning.
 */
package unnamed

import dagger.assisted.AssistedFactory
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ActivationState.Active
import unnamed.ActivationState.Pending

internal class ExpirationStateSource(
    settings: Settings2,
    private val clock: Clock,
    override val data: ExpirationData
) : ExpirationStateProvider {

    private val startInstant by lazy {
        Instant.ofEpochMilli(settings[SettingsKeys.START_TIME] as Long)
    }

    private val startAt: LocalDateTime =
        LocalDateTime.ofInstant(startInstant.plus(data.startOffset), clock.zone)

    private val endAt: LocalDateTime = startAt + data.endOffset

    /**
     * Stays Pending(null) until the first refreshState call.
     */
    private val state = MutableStateFlow<ActivationState>(Pending(null))

    @AssistedFactory
    interface Factory {
        fun create(data: ExpirationData): ExpirationStateSource
    }

    override fun refreshState() {
        val now = LocalDateTime.now(clock)

        val snooze = data.snooze
        // With no snooze, or now inside it, the window decides: startAt 10:00, endAt 12:00 and now
        // 11:00 give Active(12:00), while now 09:00 gives Pending(10:00).
        if (snooze == null || snooze.contains(now)) {
            state.value = when {
                startAt.isAfter(now) -> Pending(startAt)
                endAt.isBefore(now) -> Pending(null)
                else -> Active(endAt)
            }
        } else if (snooze.end.isBefore(now)) {
            // The snooze is already over, so nothing is pending.
            state.value = Pending(null)
        } else {
            // Otherwise the snooze lies ahead, so the state waits for its start.
            state.value = Pending(snooze.start)
        }
    }

    override fun getStateFlow(): StateFlow<ActivationState> {
        refreshState()
        return state.asStateFlow()
    }
}
