package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends events to the collectors of its flow. */
interface Emitter {
    val flow: MutableSharedFlow<Event>

    /** Whether the event was sent without waiting. */
    fun tryEmit(event: Event): Boolean

    suspend fun emit(event: Event)
}
