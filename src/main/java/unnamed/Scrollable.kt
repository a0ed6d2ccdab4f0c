package unnamed

/**
 * Adds no members of its own beyond NavDirections.
 */
interface Scrollable : NavDirections
