/*
 * Lets a navigation graph host composable screens. navigate() pushes each entry onto the navigator
 * state with a pending transition, and popBackStack() pops with a pending transition. Each call
 * also records its direction in _isPop. pushEntry() and popEntry() then move a single entry's
 * transition state along. backStack reads the navigator state's stack live.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
internal class ComposeNavigator : Navigator<ComposeDestination>() {

    /**
     * Compose state that is set false after each navigate() and true after each popBackStack(), so
     * composables that read it recompose when the direction of the latest change flips.
     */
    internal val _isPop = mutableStateOf(false)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        // Entries are pushed in list order, so the last entry in the list ends up on top.
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }

        _isPop.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // Removes popUpTo and every entry above it, while keeping them marked as transitioning;
        // savedState is passed through unchanged.
        state.popWithTransition(popUpTo, savedState)

        _isPop.value = true
    }

    /**
     * The default destination renders nothing.
     */
    override fun createDestination() = ComposeDestination(this) {}

    internal class ComposeDestination(
        composeNavigator: ComposeNavigator,
        val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(composeNavigator) {

        /**
         * Each transition lambda stays null until something assigns it, and each one is evaluated
         * against the transition scope between two back stack entries.
         */
        var enterTransition:
                (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null

        var exitTransition:
                (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null

        var popEnterTransition:
                (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null

        var popExitTransition:
                (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null

        var sizeTransition:
                (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform)? = null
    }

    /**
     * Marks the entry as being in transition on the navigator state without changing the stack.
     */
    fun pushEntry(entry: NavBackStackEntry) {
        state.prepareForTransition(entry)
    }

    /**
     * Ends the entry's transition on the navigator state.
     */
    fun popEntry(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    /**
     * This is a getter, so each read sees the state's current stack rather than a snapshot.
     */
    val backStack get() = state.backStack

    internal companion object
}
