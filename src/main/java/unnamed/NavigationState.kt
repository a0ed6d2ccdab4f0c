package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.composable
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

    /** Where the host finds the reader: the application's component. */
    interface Holder {
        fun onboardingStateReader(): OnboardingStateReader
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
 * Adds the destination that the graph starts at: it reads the onboarding's stored state and opens
 * the onboarding when the consents are still needed ([openOnboarding]), else gives the state to
 * [disableActions].
 */
fun NavigatorGraphBuilder.addStateDestinations(
    disableActions: suspend ScreenNavigator.(NavigationState) -> Unit,
    openOnboarding: suspend ScreenNavigator.() -> Unit,
) {
    startRoute = routeOf(OnboardingStateDestination)
    val navigator = navigator
    navGraphBuilder.composable(routeOf(OnboardingStateDestination)) {
        val context = LocalContext.current.applicationContext
        LaunchedEffect(Unit) {
            val state = EntryPoints.get(context, OnboardingStateReader.Holder::class.java)
                .onboardingStateReader()
                .read()
            if (state.isConsentNeeded) {
                navigator.openOnboarding()
            } else {
                navigator.disableActions(state)
            }
        }
    }
}
