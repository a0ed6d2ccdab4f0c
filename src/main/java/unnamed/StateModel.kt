package unnamed

/**
 * State that a StateStore holds.
 */
interface StateModel
