package unnamed

/** An event that an [Emitter] sends and a [Dispatcher] hands to its handlers; its type tells what happened. */
interface Event
