/*
 * Dispatches the current HandledState read through RouteStateEffectB. An Action goes to the
 * handler, a Dismiss closes the controller, and any non-Empty value is then forwarded to the view
 * model.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class RouteStateCollectorB(
    private val graphBuilder: NavigationHandler,
    private val collector: NavigatorFactory,
    private val viewModel: BaseViewModel,
    private val state: State<HandledState>
){
    /**
     * Each check re-reads the state instead of holding one value. A Dismiss, for example, closes
     * the controller and is then passed to accept, while Empty triggers nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        RouteStateEffectB.currentState(state).let { handledState ->
            if (handledState is HandledState.Action) {
                graphBuilder.handle(handledState, collector)
            }
        }

        if (RouteStateEffectB.currentState(state) is HandledState.Dismiss) {
            graphBuilder.controller().close()
        }

        // The cast throws ClassCastException if viewModel is not a Navigator2, but only once a
        // non-Empty state reaches this line.
        if (!HandledState.Empty.equals(RouteStateEffectB.currentState(state)))
            (viewModel as Navigator2).accept(RouteStateEffectB.currentState(state))
    }
}
