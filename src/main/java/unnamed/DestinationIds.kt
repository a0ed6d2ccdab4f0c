package unnamed

import androidx.navigation.NavDestination
import kotlinx.serialization.KSerializer

/** The ids of the graphs' destinations by their route classes, as [NavigatorHost]'s graphs give them. */
object DestinationIds {
    /**
     * The id of the destination of the route class that [serializer] serializes: the id that
     * navigation gives a destination of its route pattern ([routePattern]).
     */
    fun fromSerializer(serializer: KSerializer<*>): Int =
        NavDestination.createRoute(routePattern(routeClass(serializer.descriptor.serialName).kotlin)).hashCode()

    /**
     * The class of serial name [name]: a nested class's name has a dot where its binary name has
     * a '$', so each dot from the last is tried as one in turn.
     */
    private fun routeClass(name: String): Class<*> =
        generateSequence(name) { it.lastIndexOf('.').takeIf { dot -> dot > 0 }?.let { dot -> it.replaceRange(dot, dot + 1, "$") } }
            .firstNotNullOfOrNull { try { Class.forName(it) } catch (_: ClassNotFoundException) { null } } ?: throw ClassNotFoundException(name)
}
