/*
 * Supplies, through provide, a flow whose element type is left open.
 */
package unnamed

internal interface LoginStatusFlowProvider<T> {
    fun provide(): kotlinx.coroutines.flow.Flow<*>
}
