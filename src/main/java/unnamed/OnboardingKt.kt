/*
 * Builds the Compose onboarding navigation host, wiring its destinations to navigation-state
 * updates and route changes. When onboarding ends, it registers a destination-change listener that
 * starts the main activity, then calls onFinish. The main activity replaces the whole existing
 * task.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quanorix.tv.next.main.presentation.EstvsMainActivity

/**
 * Navigation host of the onboarding feature.
 *
 * @param [onFinish] to finish the onboarding and notify the parent host after it's over
 */
@Composable
fun OnboardingNavHost(
    navController: NavHostController = rememberNavController(),
    onFinish: () -> Unit
) {
    // Read here because LocalContext can only be read during composition, not inside the later
    // callbacks.
    val context = LocalContext.current

    NavigatorHost(navController, OnboardingGraph) {
        addOnboardingDestinations(
            onActivationRequired = {
                updateState(
                    NavigationState(false, false, true)
                )
            },
            onOnboardingFinished = {
                addOnDestinationChangedListener {
                    openMain(context)
                }

                onFinish()
            }
        )

        addDestination {
            navigate(route = OnboardingRoute) {
                // Pops back to the onboarding graph so that repeated navigation does not stack up
                // routes.
                popUpTo<OnboardingGraph>()
            }
        }

        // The first flag is always set to false; the other two are copied from the given state.
        addStateDestinations(
            disableActions = { state ->
                updateState(
                    NavigationState(false, state.isPrimaryEnabled, state.isSecondaryEnabled)
                )
            },
            openOnboarding = {
                navigate(route = OnboardingRoute) {
                    popUpTo<OnboardingGraph>()
                }
            }
        )
    }
}

fun openMain(context: Context) {
    startMainActivity(context)
}

fun startMainActivity(context: Context) {
    context.startActivity(
        Intent(
            context,
            EstvsMainActivity::class.java
        ).apply {
            // NEW_TASK together with CLEAR_TASK drops the current task, so Back cannot return to
            // onboarding.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    )
}
