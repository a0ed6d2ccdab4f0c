package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass

/**
 * Makes the route of [type] that a screen was opened with from its view model's saved state, with
 * the types of its arguments in [typeMap].
 */
object InstanceCreator {
    @JvmStatic
    fun create(state: SavedStateHandle, type: KClass<out NavigatorHost<*, *>>, typeMap: Map<*, *>): NavigatorHost<*, *> =
        SavedStateArguments(state).get(type)
}

/** The argument types of a route that names none of its own. */
object DefaultExtras {
    @JvmStatic
    fun empty(): Map<*, *> = emptyMap<Any, Any>()
}
