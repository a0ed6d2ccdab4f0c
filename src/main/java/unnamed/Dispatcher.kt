package unnamed

/** Hands an event to its handlers. */
interface Dispatcher {
    suspend fun dispatch(event: Event)
}

/** A handler of the events that a [Dispatcher] hands on. */
fun interface Handler {
    suspend fun invoke(event: Event)
}

/** The handlers of a dispatcher, the first [size] of the array, in order. */
class HandlerList(private val items: Array<Handler?>, val size: Int) {
    fun toArray(): Array<Handler?> = items.copyOf(size)
}
