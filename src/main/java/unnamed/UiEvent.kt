package unnamed

/** An event of a screen that an [UiEventHandler] handles. */
interface UiEvent
