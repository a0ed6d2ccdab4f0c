/*
 * Looks up a NavigatorHost by HostType, typed as the caller requests.
 */
package unnamed

interface TypedProvider {
    fun <T : NavigatorHost<*, *>> get(type: HostType): T
}
