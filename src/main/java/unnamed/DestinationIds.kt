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
        NavDestination.createRoute(routePattern(Class.forName(serializer.descriptor.serialName).kotlin)).hashCode()
}
