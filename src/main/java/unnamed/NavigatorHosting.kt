package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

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
        // A graph given as a destination (a route, with its arguments) starts at that destination;
        // the graph's own route is the destination's under /graph.
        val start = graph as? NavigatorHost<*, *>
        val graphRoute = if (start == null) routeOf(graph) else "${routeOf(graph)}/graph"
        // The start is known once the destinations are in; until then the graph's own route
        // stands for it.
        val navGraphBuilder = NavGraphBuilder(navController.navigatorProvider, "$graphRoute/start", graphRoute)
        val navigatorGraphBuilder = NavigatorGraphBuilder(navGraphBuilder, navController, scope).apply(builder)
        navGraphBuilder.build().apply {
            if (start == null) {
                setStartDestination(checkNotNull(navigatorGraphBuilder.startRoute) { "graph $graphRoute has no destination" })
            } else {
                val startRoute = routePattern(start::class)
                setStartDestination(startRoute)
                if (!isObject(start::class)) {
                    checkNotNull(findNode(startRoute)) { "graph $graphRoute has no destination $startRoute" }
                        .addArgument(ARGUMENTS, navArgument(ARGUMENTS) { type = NavType.StringType; defaultValue = argumentsOf(start) }.argument)
                }
            }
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
) : NavigationHandler {
    val navigator = ScreenNavigator(navController)

    /** The route that the graph starts at: the first destination added, unless one is set. */
    var startRoute: String? = null

    /** What the host does when a step asks for the graph anew; see [addDestination]. */
    var graphHandler: (suspend ScreenNavigator.(SingleWay) -> Unit)? = null

    /** What the host does when its screen is closed (Back on the start); see [onClose]. */
    var closeHandler: (() -> Unit)? = null

    /** Sets what the host does when its screen is closed. */
    fun onClose(handler: () -> Unit) {
        closeHandler = handler
    }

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

    /** The handlers of the directions that the destinations give, by the class of their route. */
    val directionHandlers = mutableMapOf<KClass<*>, DirectionHandler>()

    /**
     * Carries out [direction], which [viewModel]'s screen gave: the handler of the current
     * destination's route moves the host with a navigator from [navigatorFactory]. The view model
     * forgets the direction first, so that the same direction given again is carried out again.
     */
    suspend fun handleDirection(direction: NavDirections?, navigatorFactory: NavigatorFactory, viewModel: Navigator) {
        if (direction == null) {
            return
        }
        viewModel.onDirectionHandled(direction)
        if (direction == NavigateBack) {
            navController.popBackStack()
            return
        }
        handle(HandledState.Action(direction), navigatorFactory)
    }

    /** The handler of the current destination's route carries out [action]'s direction. */
    override suspend fun handle(action: HandledState.Action, navigatorFactory: NavigatorFactory) {
        val route = navController.currentBackStackEntry?.destination?.route?.substringBefore('?')
        directionHandlers.entries.firstOrNull { routeOf(it.key) == route }
            ?.value
            ?.onDirection(navigatorFactory.create(navController), action.direction)
    }

    /** Closes the host as its close handler says. */
    override fun controller(): AutoCloseable = AutoCloseable { closeHandler?.invoke() }
}

/**
 * Adds the destination of route class [T] with its screen [content]. A route with properties (not
 * an object) takes them as its arguments, which the screen's view model reads ([TypedProvider]).
 */
inline fun <reified T : Any> NavGraphBuilder.composable(noinline content: @Composable (NavBackStackEntry) -> Unit) {
    val arguments = if (!isObject(T::class)) {
        listOf(navArgument(ARGUMENTS) { type = NavType.StringType; nullable = true })
    } else {
        emptyList()
    }
    composable(routePattern(T::class), arguments) { content(it) }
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
            val navigatorViewModel = viewModel as Navigator
            navigatorViewModel.navigationState.collect { direction ->
                if (direction == null) {
                    return@collect
                }
                navigatorViewModel.onDirectionHandled(direction)
                if (direction == NavigateBack) {
                    navController.popBackStack()
                    return@collect
                }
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

/** The argument that carries a route's properties, as JSON. */
const val ARGUMENTS = "arguments"

/** The route pattern of the destinations of route class [type]: with the argument unless it is an object. */
fun routePattern(type: KClass<*>): String =
    if (!isObject(type)) "${routeOf(type)}?$ARGUMENTS={$ARGUMENTS}" else routeOf(type)

/** The route that goes to [destination], with its properties unless it is an object. */
fun routeTo(destination: Any): String =
    if (!isObject(destination::class)) {
        "${routeOf(destination)}?$ARGUMENTS=${Uri.encode(argumentsOf(destination))}"
    } else {
        routeOf(destination)
    }

/** Whether [type] is an object's: it holds its one instance (without Kotlin's reflection). */
fun isObject(type: KClass<*>): Boolean = objectOf(type) != null

/** The instance of object [type], or null for a class that is no object. */
fun objectOf(type: KClass<*>): Any? =
    type.java.declaredFields
        .firstOrNull { it.name == "INSTANCE" && java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == type.java }
        ?.get(null)

/** The properties of route [destination] as the argument carries them. */
fun argumentsOf(destination: Any): String = Json.encodeToString(serializer(destination.javaClass), destination)
