package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** The class of a route whose arguments a [TypedProvider] gives. */
typealias HostType = KClass<out NavigatorHost<*, *>>

/** A screen's arguments, as LoginWithEmailViewModel names them. */
typealias NavArguments = TypedProvider

/** The route of type [T] that the screen was opened with. */
inline fun <reified T : NavigatorHost<*, *>> TypedProvider.get(): T = get(T::class)

/**
 * The arguments of a screen's route, as its view model's saved state holds them: the route's
 * properties as JSON ([ARGUMENTS]), or the route itself when it is an object.
 */
class SavedStateArguments(private val savedStateHandle: SavedStateHandle) : TypedProvider {

    @Suppress("UNCHECKED_CAST")
    override fun <T : NavigatorHost<*, *>> get(type: HostType): T =
        (objectOf(type) ?: Json.decodeFromString(serializer(type.java), checkNotNull(savedStateHandle.get<String>(ARGUMENTS)) {
            "no arguments for ${type.qualifiedName}"
        })) as T
}
