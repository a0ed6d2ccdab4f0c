package unnamed

/**
 * Whether a service of the app is connected now.
 */
fun interface ConnectionChecker {
    fun check(): Boolean
}
