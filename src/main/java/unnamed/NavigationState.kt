package unnamed

import android.app.Activity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.composable
import com.quanorix.tv.next.feature.activation.presentation.PurchaseActivationComposeActivity
import dagger.hilt.EntryPoints

/**
 * The onboarding steps still ahead of the user: the consents, the primary step (the activation of
 * a licence) and the secondary one (the first scan, which the rest of the setup follows).
 */
data class NavigationState(
    val isConsentNeeded: Boolean,
    val isPrimaryEnabled: Boolean,
    val isSecondaryEnabled: Boolean,
)

/**
 * Reads the onboarding's stored state: whether the EULA was accepted, whether the setup was
 * completed, and whether a licence is still missing.
 */
class OnboardingStateReader(
    private val consents: ConsentStore,
    private val appSetupState: AppSetupState,
    private val isNotActivated: ActivationCheck,
) {
    suspend fun read(): NavigationState {
        appSetupState.refresh()
        return NavigationState(
            isConsentNeeded = consents.acceptedEulaVersion() == 0,
            isPrimaryEnabled = isNotActivated.check(),
            isSecondaryEnabled = !appSetupState.isSetUp,
        )
    }

    /** Where the host finds the reader and the start's redirects: the application's component. */
    interface Holder {
        fun onboardingStateReader(): OnboardingStateReader

        /** The start's redirects ([OnboardingStepSet]), in their order. */
        fun onboardingSteps(): Set<Any>
    }
}

/**
 * Takes the host to the first step ahead in [state]: the consents, through the graph's handler,
 * or the setup's rest from the first scan on.
 */
fun NavigatorGraphBuilder.updateState(state: NavigationState) = launch {
    when {
        state.isConsentNeeded -> graphHandler?.invoke(this, SingleWay)
        state.isSecondaryEnabled -> navigate(FirstScanDestination)
    }
}

/** The destination that a start of the onboarding enters at: it reads the stored state. */
object OnboardingStateDestination

/**
 * Adds the destination that the graph starts at: it reads the onboarding's stored state and goes
 * where the start's redirects ([OnboardingStepSet]) send it: the onboarding when the consents are
 * still needed ([openOnboarding]); the activation when the setup is done but no licence is held
 * (the user's first login, or the subscription's activation), in its own activity, which this one
 * leaves to; the app itself once it is set up and activated; else the state goes to
 * [disableActions], and the setup goes on where it stopped.
 */
fun NavigatorGraphBuilder.addStateDestinations(
    disableActions: suspend ScreenNavigator.(NavigationState) -> Unit,
    openOnboarding: suspend ScreenNavigator.() -> Unit,
) {
    startRoute = routeOf(OnboardingStateDestination)
    val navigator = navigator
    navGraphBuilder.composable(routeOf(OnboardingStateDestination)) {
        val activity = LocalContext.current
        val context = activity.applicationContext
        LaunchedEffect(Unit) {
            val holder = EntryPoints.get(context, OnboardingStateReader.Holder::class.java)
            val state = holder.onboardingStateReader().read()
            val redirects = holder.onboardingSteps().filterIsInstance<Redirect>()
            when (redirects.resolve(OnboardingState.of(state))) {
                OnboardingRoute.Consent -> navigator.openOnboarding()
                OnboardingRoute.WelcomeLogin, is ActivationRequest -> {
                    activity.startActivity(PurchaseActivationComposeActivity.createIntent(activity))
                    (activity as? Activity)?.finish()
                }
                SubscriptionReviewDirections.ACTIVATED -> {
                    startMainActivity(activity)
                    (activity as? Activity)?.finish()
                }
                else -> navigator.disableActions(state)
            }
        }
    }
}
