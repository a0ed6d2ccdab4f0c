package unnamed

/**
 * The end-user licence agreement that this build of the app shows, by its version.
 */
class Eula(val version: Int)
