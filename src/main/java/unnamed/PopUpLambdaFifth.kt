/*
 * Resolves the route built from PopUpTargetRoute's serializer with x against H() and throws if
 * that yields null. Otherwise it passes the route and the two stored flags to h0. invoke is the
 * one-argument entry point over an untyped value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PopUpLambdaFifth(
    private val saveState: Boolean,
    private val restoreState: Boolean
) : Lambda<Any>(1), Function1<Any?, Any> {
    fun applyPopUpOptions(trackInteraction: androidx.navigation.f) {
        val destinationId = DestinationIds.fromSerializer(PopUpTargetRoute.serializer())

        // The target route must be part of the current graph before popping to it
        if (trackInteraction.x(trackInteraction.H(), destinationId, true) == null) {
            // The message names the route class and the H() value.
            val s = "Destination with route ${PopUpTargetRoute::class.simpleName} cannot be found in navigation graph ${trackInteraction.H()}"
            throw IllegalArgumentException(s.toString())
        }

        trackInteraction.h0(destinationId, saveState, restoreState)
    }

    /**
     * The cast throws ClassCastException for any other argument type, and every call that
     * completes returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        applyPopUpOptions(p1 as androidx.navigation.f)

        return Unit
    }
}
