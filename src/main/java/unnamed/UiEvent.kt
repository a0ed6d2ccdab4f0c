package unnamed

/** An event of a screen that an [EventHandler2] handles. */
interface UiEvent
