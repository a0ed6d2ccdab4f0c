package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * NavHost for the account login that can be added to any other composable
 */
@Composable
fun AccountLoginNavHost(
    navController: NavHostController = rememberNavController(),
    onFinish: () -> Unit
) {
    NavigatorHost(
        navController = navController,
        graph = AccountFeatureRoute
    ) {
        // The exit handler set here calls onFinish, so the caller decides what leaving login does.
        addAccountDestinations { nc, _ ->
            nc.finish { onFinish() }
        }
    }
}
