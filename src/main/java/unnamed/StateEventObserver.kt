package unnamed

/**
 * Fixes ValueProvider3 to StateEvent and declares no members of its own.
 */
interface StateEventObserver : ValueProvider3<StateEvent>
