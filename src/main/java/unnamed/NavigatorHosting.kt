package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the navigation graph [graph]: [builder] adds its destinations, each with its screen and the
 * handler of the directions that the screen's view model gives.
 */
@Composable
fun NavigatorHost(
    navController: NavHostController,
    graph: Any,
    builder: NavigatorGraphBuilder.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val navGraph = remember(navController, graph) {
        val graphRoute = routeOf(graph)
        // The start is known once the destinations are in; until then the graph's own route
        // stands for it.
        val navGraphBuilder = NavGraphBuilder(navController.navigatorProvider, "$graphRoute/start", graphRoute)
        val navigatorGraphBuilder = NavigatorGraphBuilder(navGraphBuilder, navController, scope).apply(builder)
        navGraphBuilder.build().apply {
            setStartDestination(checkNotNull(navigatorGraphBuilder.startRoute) { "graph $graphRoute has no destination" })
        }
    }
    NavHost(navController, navGraph)
}

/**
 * Builds the graph of a [NavigatorHost]: the destinations on [navGraphBuilder], the start among
 * them, and the [navigator] that the handlers of their directions move with.
 */
class NavigatorGraphBuilder(
    val navGraphBuilder: NavGraphBuilder,
    val navController: NavHostController,
    val scope: CoroutineScope,
) {
    val navigator = ScreenNavigator(navController)

    /** The route that the graph starts at: the first destination added, unless one is set. */
    var startRoute: String? = null

    /** What the host does when a step asks for the graph anew; see [addDestination]. */
    var graphHandler: (suspend ScreenNavigator.(SingleWay) -> Unit)? = null

    /** Adds [destination]'s route to the graph's routes; the first one is the start. */
    fun register(destination: Any) {
        if (startRoute == null) {
            startRoute = routeOf(destination)
        }
    }

    /** Runs [handler] with the host's navigator, outside of composition. */
    fun launch(handler: suspend ScreenNavigator.() -> Unit) {
        scope.launch { navigator.handler() }
    }
}

/**
 * Adds [destination] with its screen [content]: the screen's view model comes from Hilt, scoped to
 * the destination's entry, and each direction that it gives goes to [onDirection].
 */
inline fun <D : Any, reified VM : ViewModel, Dir : NavDirections> NavigatorGraphBuilder.addDestination(
    destination: D,
    noinline onDirection: suspend ScreenNavigator.(Dir) -> Unit,
    noinline content: @Composable (VM) -> Unit,
) {
    register(destination)
    val navigator = navigator
    navGraphBuilder.composable(routeOf(destination)) {
        val viewModel = hiltViewModel<VM>()
        LaunchedEffect(viewModel) {
            (viewModel as Navigator).navigationState.collect { direction ->
                @Suppress("UNCHECKED_CAST")
                navigator.onDirection(direction as Dir)
            }
        }
        content(viewModel)
    }
}

/**
 * Sets what the host does when a step asks for the whole graph anew (see [NavigationState]), in
 * place of a screen of its own.
 */
fun NavigatorGraphBuilder.addDestination(onDirection: suspend ScreenNavigator.(SingleWay) -> Unit) {
    graphHandler = onDirection
}

/** Pops the back stack up to the destination or graph of route class [T]. */
inline fun <reified T : Any> NavOptionsBuilder.popUpTo() {
    popUpTo(routeOf(T::class))
}

/** The route of a destination: the name of its class (or of the class itself, given one). */
fun routeOf(destination: Any): String =
    ((destination as? KClass<*>)?.java ?: destination.javaClass).name
