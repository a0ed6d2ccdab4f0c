/*
 * Deprecated contract whose single start method takes no arguments and returns nothing.
 */
package unnamed

@Deprecated("use Activable with config activateWithAppStart()")
interface Startable {
    fun start()
}
