package unnamed

/** An event of the app that an [EventListener] gets. */
interface AppEvent
