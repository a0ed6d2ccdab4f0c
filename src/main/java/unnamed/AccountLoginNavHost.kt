package unnamed

import androidx.compose.runtime.Composable

/**
 * NavHost for the account login that can be added to any other composable
 */
@Composable
fun AccountLoginNavHost(
    navController: NavigatorController = rememberNavigatorController(),
    onFinish: () -> Unit
) {
    NavigatorHost(
        navController = navController,
        startDestination = AccountFeatureRoute
    ) {
        // The exit handler set here calls onFinish, so the caller decides what leaving login does.
        addAccountDestinations(this) { nc, _ ->
            nc.onExit { onFinish() }
        }
    }
}
