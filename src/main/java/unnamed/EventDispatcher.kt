/*
 * Delivers each event to the registered handlers one at a time, in the order toArray returns them.
 */
package unnamed

class EventDispatcher : Dispatcher {
    val handlers = HandlerList(arrayOfNulls<Handler>(16), 0)

    override suspend fun dispatch(event: Event) {
        var i = 0
        val size = handlers.size
        // The do-while would otherwise read index 0 of an empty list.
        if (size <= 0) {
            return
        }
        val handlers = handlers.toArray()
        do {
            val handler = handlers[i] as Handler
            handler.invoke(event)
            i++
        } while (i < size)
    }
}
