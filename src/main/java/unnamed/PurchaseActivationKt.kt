/*
 * Hosts navigation that opens on a landing screen configured only for activating a purchase. In
 * the landing callback, navigation.finish is handed the main-activity launch, and onFinish is
 * called right after it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quanorix.tv.next.main.presentation.EstvsMainActivity

@Composable
internal fun PurchaseActivationNavHost(
    navController: NavHostController = rememberNavController(),
    onFinish: () -> Unit
) {
    val context = LocalContext.current
    NavigatorHost(
        navController,
        LandingScreen(
            isFreeActivationAllowed = false,
            reactivateFreeSubscription = false,
            activatePurchase = true
        )
    ) {
        addLandingScreen { navigation, _ ->
            navigation.finish { launchMainActivity(context) }
            onFinish()
        }
    }
}

fun launchMainActivity(context: Context) {
    startMainActivityTask(context)
}

private fun startMainActivityTask(context: Context) {
    // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK removes the existing
    // task's activities first.
    Intent(context, EstvsMainActivity::class.java)
        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        .let { context.startActivity(it) }
}
