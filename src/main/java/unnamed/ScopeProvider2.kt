/*
 * Contract that exposes a Flow of unspecified element type through getScope.
 */
package unnamed

interface ScopeProvider2 {

    fun getScope(): kotlinx.coroutines.flow.Flow<*>

}
