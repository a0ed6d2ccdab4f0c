package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.EntryPoints

/*
 * The routes and directions of the account's screens (addAccountDestinations). The account graph
 * names the login's routes otherwise than the activation graph (LandingDestinations.kt) does; the
 * aliases join the two names.
 */

/** The account screen ([AccountRoute]), where the account login starts. */
data object AccountFeatureRoute : NavigatorHost<AccountLicenseViewModel, AccountScreenDirections>

typealias AccountViewModel = AccountLicenseViewModel

/** The ways on from the account screen. */
sealed interface AccountScreenDirections : NavDirections {
    data object NavigateToClaimFreeSoftwareLicense : AccountScreenDirections

    data class NavigateToActivateSubscription(val activationKey: String) : AccountScreenDirections

    data object Exit : AccountScreenDirections
}

typealias SelectLoginArgs = SelectLoginScreenInput

typealias EmailLoginArgs = EmailLoginScreenInput

typealias LoginWithEmailArgs = EmailLoginScreenInput

typealias LoginArgs = SocialLoginScreenInput

typealias ReactivateArgs = CreateAccountScreenInput

typealias ReactivateViewModel = CreateAccountViewModel

typealias QrCodeLoginArgs = QrCodeLoginScreenInput

typealias PurchaseActivationArgs = PurchaseActivationScreenInput

typealias SubscriptionActivationArgs = SelectSubscriptionScreenInput

/** The host's side of navigation in the account graph's handlers. */
typealias NavigationController = ScreenNavigator

/**
 * How a handler trims the back stack: up to the current destination, itself too when [inclusive]
 * ([ScreenNavigator.popUpTo]). The account graph names one for each of its trims.
 */
data class BackStackTrim(val inclusive: Boolean, val saveState: Boolean)

typealias EmailLoginSuccessTracker = BackStackTrim
typealias EmailLoginReactivateTracker = BackStackTrim
typealias EmailLoginPurchaseTracker = BackStackTrim
typealias SocialLoginSuccessTracker = BackStackTrim
typealias SocialLoginReactivateTracker = BackStackTrim
typealias SocialLoginPurchaseTracker = BackStackTrim
typealias QrCodeLoginSuccessTracker = BackStackTrim
typealias QrCodeLoginPurchaseTracker = BackStackTrim
typealias QrCodeLoginReactivateTracker = BackStackTrim
typealias KeyReviewDoneTracker = BackStackTrim

/**
 * Adds the destination of route [R] with its screen [content], shown with a view model [VM] from
 * Hilt; [navHandler] carries out the directions that the view model gives, as the activation
 * graph's destinations do ([addLandingScreen]).
 */
inline fun <reified R : Any, reified VM : ViewModel> NavigatorGraphBuilder.addDestination(
    noinline navHandler: suspend (NavigationController, NavDirections) -> Unit,
    noinline content: @androidx.compose.runtime.Composable (VM) -> Unit,
) {
    navGraphBuilder.composable<R> {
        val viewModel = hiltViewModel<VM>()
        val state = (viewModel as Navigator).stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(LocalContext.current.applicationContext, LicensePicker::class.java).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        content(viewModel)
    }
    register(R::class)
    directionHandlers[R::class] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            navHandler(navigator, direction)
        }
    }
}
