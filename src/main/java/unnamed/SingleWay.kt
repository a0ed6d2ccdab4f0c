package unnamed

/**
 * The one direction of a screen that has a single way on.
 */
object SingleWay : NavDirections
