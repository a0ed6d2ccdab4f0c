/*
 * Turns license state updates into a stream of LicenseStatus values, using the offer's delay and
 * duration to choose between Valid and Grace. statusFlow first emits Valid(null) and then follows
 * the license state through transformLatest. Each reset sends a signal into the events flow, which
 * cancels the current license subscription and starts a new one.
 */
package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asFlow

internal class LicenseStatusSource @AssistedInject constructor(
    private val clock: Clock,
    private val licensing: LicenseViewModel,
    @Assisted override val data: WinBackOfferData,
) : StatusSource {

    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails, and a collector that starts later
     * still receives the latest reset.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun statusFlow() = merge(
        // emit valid until the first license state arrives
        flowOf<LicenseStatus>(LicenseStatus.Valid(null)),
        events
            .onStart { emit(Unit) }
            .transformLatest<Unit, LicenseStatus> {
                emitAll(
                    licensing
                        .observeLicenseState()
                        .asFlow()
                        // TODO: where does this 0 come from?
                        .filter { it.remainingTime != 0L }
                        .map {
                            // remainingTime is read as epoch milliseconds in the clock's zone and
                            // used as the first-seen time.
                            computeStatus(it.remainingTime.toLocalDateTime())
                        }
                )
            }
    )

    override fun reset() {
        events.tryEmit(Unit)
    }

    private fun computeStatus(firstSeenAt: LocalDateTime): LicenseStatus {
        val validUntil = firstSeenAt
            .plus(data.delay)
        val graceUntil = validUntil.plus(data.duration)
        val now = LocalDateTime.now(clock)

        // With a delay of 3 days and a duration of 2, first seen on day 0: before day 3 it is
        // Valid(day 3), from day 3 up to day 5 it is Grace(day 5), and after that Valid(null).
        return if (validUntil.isAfter(now)) {
            LicenseStatus.Valid(validUntil)
        } else if (graceUntil.isAfter(now)) {
            LicenseStatus.Grace(graceUntil)
        } else {
            LicenseStatus.Valid(null)
        }
    }

    private fun Long.toLocalDateTime() = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), clock.zone)

    @AssistedFactory
    interface LicenseStatusSourceFactory {
        fun create(
            data: WinBackOfferData,
        ): LicenseStatusSource
    }
}
