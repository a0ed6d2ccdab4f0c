package unnamed

/** An event of a state's change, as a StateEventObserver provides them; no file reads a member of it. */
class StateEvent
