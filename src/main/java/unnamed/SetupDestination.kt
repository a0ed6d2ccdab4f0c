package unnamed

/**
 * Destination of a start that needs the first-run setup.
 */
object SetupDestination
