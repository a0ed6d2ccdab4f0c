/*
 * Acts as a function over f with flags fixed at construction: it derives an id from
 * DestinationRoute's serializer, requires x to return non-null for it under H(), then passes that
 * id and both flags to h0.
 */
package unnamed

import androidx.navigation.f

public class FlaggedDestinationTrackerB(
    private val inclusive: Boolean,
    private val saveState: Boolean,
) : (f) -> Unit {
    override fun invoke(navController: f) {
        val localBoolean1 = inclusive
        val localBoolean2 = saveState
        val destinationId = DestinationIds.id(DestinationRoute.serializer())

        // A null from x throws here, so h0 never runs with an id that x rejected.
        if (
            navController.x(
                navController.H(),
                destinationId,
                true
            ) == null
        ) {
            throw IllegalArgumentException(
                "Destination with route ${DestinationRoute::class.simpleName} cannot be found in navigation graph ${navController.H()}"
            )
        }

        navController.h0(
            destinationId,
            localBoolean1,
            localBoolean2
        )
    }
}
