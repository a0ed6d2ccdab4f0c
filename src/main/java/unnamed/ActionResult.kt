package unnamed

/** The outcome of an action that a user started, such as a login ([LoginResult]). */
interface ActionResult
