package unnamed

/**
 * Fixes FlowProvider to StateEvent and declares no members of its own.
 */
interface StateEventObserver : FlowProvider<StateEvent>
