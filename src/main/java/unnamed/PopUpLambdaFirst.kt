/*
 * Pops a NavController back stack to the destination derived from PopUpTargetRoute's serializer,
 * using the two flags fixed at construction. invoke lets the class act as a one-argument function
 * over an untyped value.
 */
package unnamed

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class PopUpLambdaFirst(
    private val saveState: Boolean,
    private val restoreState: Boolean
) : Lambda<Any>(1), Function1<Any?, Any> {
    fun applyPopUpOptions(trackInteraction: NavController) {
        val destinationId = DestinationIds.fromSerializer(PopUpTargetRoute.serializer())

        // The target route must be part of the current graph before popping to it
        if (trackInteraction.findDestination(destinationId) == null) {
            // When the route does not resolve, this throws IllegalArgumentException naming the
            // route class and the graph, before the back stack is touched.
            val s = "Destination with route ${PopUpTargetRoute::class.simpleName} cannot be found in navigation graph ${trackInteraction.graph}"
            throw IllegalArgumentException(s.toString())
        }

        trackInteraction.popBackStack(destinationId, saveState, restoreState)
    }

    override fun invoke(p1: Any?): Any {
        // The cast throws ClassCastException for anything but a NavController, and every call that
        // completes returns Unit.
        applyPopUpOptions(p1 as NavController)

        return Unit
    }
}
