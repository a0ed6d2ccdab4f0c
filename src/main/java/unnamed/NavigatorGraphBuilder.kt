/*
 * Builds the account-activation part of the navigation graph. For each screen it adds a Compose
 * destination whose route type is an input class, then stores a DirectionHandler for that same
 * class in directionHandlers. At runtime each destination gets its Hilt view model and collects
 * its stateFlow. On every new state value it passes the state, a navigator factory from the
 * LicensePicker entry point and the view model to handleDirection. Each handler casts the incoming
 * Direction to its screen's own direction type and turns it into ScreenNavigator calls, and
 * several handlers end the flow by calling the caller-supplied onActivated with SingleWay.
 */
package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import dagger.hilt.EntryPoints

/**
 * Registers the account screens together with the handlers that turn each screen's
 * directions into navigation. [onActivated] is invoked once activation has finished.
 */
fun NavigatorGraphBuilder.addLandingScreen(
    onActivated: suspend (ScreenNavigator, SingleWay) -> Unit,
) {
    // Every destination in this function repeats the same three steps: composable content, then
    // register, then a directionHandlers entry under the same KClass, so a new screen added here
    // follows that pattern with matching route classes.
    navGraphBuilder.composable<LandingScreenInput> { backStack ->
        val controller = navController
        // No parent destination scopes the view model, so it is taken from the local owner
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            // With no explicit owner, hiltViewModel uses the LocalViewModelStoreOwner, which
            // inside a navigation composable is this back stack entry, so the view model lives as
            // long as the entry and a fresh one is created if the screen is pushed again after
            // being removed.
            hiltViewModel<LandingViewModel>()
        } else {
            hiltViewModel<LandingViewModel>(parentEntry)
        }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the effect below is not driven while the screen is stopped.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        // The navigator factory is fetched through the LicensePicker Hilt entry point on the
        // application context, because a composable lambda has no constructor to inject into; the
        // lookup is not remembered and runs on each recomposition of this content.
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        // Keyed on the state value: when a new, unequal value arrives the running effect is
        // cancelled and a new one calls handleDirection, while an equal value causes no relaunch,
        // so two identical consecutive states are handled once.
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        LandingScreen(viewModel)
    }
    val landingRoute = LandingScreenInput::class
    // The route class is registered and then used as the key for the handler, matching the type
    // given to composable above.
    register(landingRoute)
    directionHandlers[landingRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // This cast throws ClassCastException if a direction of any other type reaches the
            // handler; every handler in this function relies on the same kind of cast.
            val landingDirection = direction as LandingScreenDirection
            // Remove the current destination from backstack
            navigator.popBackStack()
            // The landing flags pass through unchanged: isFreeActivationAllowed,
            // reactivateFreeSubscription and activatePurchase become freeActivationAllowed,
            // continuation and successContinuation on the login selection screen.
            navigator.navigateWithDirections(
                SelectLoginScreenInput(
                    freeActivationAllowed = landingDirection.isFreeActivationAllowed,
                    continuation = landingDirection.reactivateFreeSubscription,
                    successContinuation = landingDirection.activatePurchase,
                ),
            )
        }
    }

    // Same view model, state and effect wiring as the landing destination; only the view model
    // type and the root composable differ.
    navGraphBuilder.composable<SelectLoginScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<SelectLoginViewModel>()
        } else {
            hiltViewModel<SelectLoginViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        SelectLoginRoute(viewModel)
    }
    val selectLoginRoute = SelectLoginScreenInput::class
    register(selectLoginRoute)
    directionHandlers[selectLoginRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // Object cases are matched by equality and data-carrying cases with is, and anything
            // not listed falls to the else branch and is ignored. QrCodeLogin and EmailLogin
            // forward two fields, while SocialLogin also forwards the provider and
            // reactivateFreeSubscription.
            when (val selectLogin = direction as SelectLoginDirections) {
                // Close uses popUpTo with inclusive set and no saved state, the same call the
                // later branches make before starting a new route.
                SelectLoginDirections.Close -> navigator.popUpTo(inclusive = true, saveState = false)
                is SelectLoginDirections.QrCodeLogin -> navigator.navigateWithDirections(
                    QrCodeLoginScreenInput(selectLogin.isFreeActivationAllowed, selectLogin.activatePurchase),
                )
                // Activated and Completed share one branch: both end the flow through onActivated
                // with SingleWay, leaving the next destination to the caller.
                SelectLoginDirections.Activated, SelectLoginDirections.Completed -> onActivated(navigator, SingleWay)
                is SelectLoginDirections.EmailLogin -> navigator.navigateWithDirections(
                    EmailLoginScreenInput(selectLogin.isFreeActivationAllowed, selectLogin.activatePurchase),
                )
                is SelectLoginDirections.SelectSubscription -> {
                    // The pop runs before the navigation, so whatever popUpTo removes is gone
                    // before SelectSubscription is added, instead of the new screen being stacked
                    // on the login screen.
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectSubscriptionScreenInput)
                }
                is SelectLoginDirections.SocialLogin -> navigator.navigateWithDirections(
                    SocialLoginScreenInput(
                        selectLogin.socialProvider,
                        selectLogin.isFreeActivationAllowed,
                        selectLogin.reactivateFreeSubscription,
                        selectLogin.activatePurchase,
                    ),
                )
                is SelectLoginDirections.ActivatePurchase -> {
                    // Same pop-then-navigate order; PurchaseActivationScreenInput is passed as an
                    // object with no arguments.
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(PurchaseActivationScreenInput)
                }
                else -> Unit
            }
        }
    }

    // Reached from SelectLogin's EmailLogin direction, and the target of this graph's
    // create-account screen when it navigates up.
    navGraphBuilder.composable<EmailLoginScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<EmailLoginViewModel>()
        } else {
            hiltViewModel<EmailLoginViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        EmailLoginRoute(viewModel)
    }
    val emailLoginRoute = EmailLoginScreenInput::class
    register(emailLoginRoute)
    directionHandlers[emailLoginRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // The enum values are compared as constants, and REACTIVATE_FREE_LICENSE and SUCCESS
            // share a branch, so both lead to subscription selection.
            when (direction as EmailLoginDirections) {
                // CREATE_ACCOUNT pushes without popping, which keeps the email login screen
                // beneath it; the create-account handler returns with navigateUp.
                EmailLoginDirections.CREATE_ACCOUNT -> navigator.navigateWithDirections(CreateAccountScreenInput)
                EmailLoginDirections.REACTIVATE_FREE_LICENSE, EmailLoginDirections.SUCCESS -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectSubscriptionScreenInput)
                }
                // A purchase to activate clears with popUpTo and opens the purchase activation
                // screen rather than subscription selection.
                EmailLoginDirections.ACTIVATE_PURCHASE -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(PurchaseActivationScreenInput)
                }
                else -> Unit
            }
        }
    }

    // Reached only from SelectLogin's SocialLogin direction, which supplies the provider and the
    // three flags.
    navGraphBuilder.composable<SocialLoginScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<SocialLoginViewModel>()
        } else {
            hiltViewModel<SocialLoginViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        SocialLoginScreen(viewModel)
    }
    val socialLoginRoute = SocialLoginScreenInput::class
    register(socialLoginRoute)
    directionHandlers[socialLoginRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // Unlike the email screen there is no account-creation branch; success and
            // free-license reactivation both continue to subscription selection after the pop.
            when (direction as SocialLoginDirections) {
                SocialLoginDirections.SUCCESS, SocialLoginDirections.REACTIVATE_FREE_LICENSE -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectSubscriptionScreenInput)
                }
                SocialLoginDirections.ACTIVATE_PURCHASE -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(PurchaseActivationScreenInput)
                }
                else -> Unit
            }
        }
    }

    // Reached in this graph only from the email login handler's CREATE_ACCOUNT branch.
    navGraphBuilder.composable<CreateAccountScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<CreateAccountViewModel>()
        } else {
            hiltViewModel<CreateAccountViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        CreateAccountScreen(viewModel)
    }
    val createAccountRoute = CreateAccountScreenInput::class
    register(createAccountRoute)
    directionHandlers[createAccountRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // The cast only checks that the direction is SingleWay and throws otherwise; its value
            // is not used, because any accepted direction just goes back one level.
            direction as SingleWay
            navigator.navigateUp()
        }
    }

    // Reached from SelectLogin's QrCodeLogin direction, with the free-activation and purchase
    // flags.
    navGraphBuilder.composable<QrCodeLoginScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<QrCodeLoginViewModel>()
        } else {
            hiltViewModel<QrCodeLoginViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        QrCodeLoginRoute(viewModel)
    }
    val qrCodeLoginRoute = QrCodeLoginScreenInput::class
    register(qrCodeLoginRoute)
    directionHandlers[qrCodeLoginRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            when (direction as QrCodeLoginDirections) {
                // CANCEL uses popBackStack alone, while the success and purchase branches use
                // popUpTo and then navigate to a new route.
                QrCodeLoginDirections.CANCEL -> navigator.popBackStack()
                QrCodeLoginDirections.REACTIVATE_FREE_LICENSE, QrCodeLoginDirections.SUCCESS -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectSubscriptionScreenInput)
                }
                QrCodeLoginDirections.ACTIVATE_PURCHASE -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(PurchaseActivationScreenInput)
                }
                else -> Unit
            }
        }
    }

    // Entered after a pop from the login handlers, from SelectLogin's SelectSubscription
    // direction, and from the purchase screen's TO_SUBSCRIPTION_ACTIVATION branch.
    navGraphBuilder.composable<SelectSubscriptionScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<SelectSubscriptionViewModel>()
        } else {
            hiltViewModel<SelectSubscriptionViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        SelectSubscriptionRoute(viewModel)
    }
    val selectSubscriptionRoute = SelectSubscriptionScreenInput::class
    register(selectSubscriptionRoute)
    directionHandlers[selectSubscriptionRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // The request type picks the review screen: a key opens key review with the activation
            // key, and a subscription opens subscription review with licenseId, licenseName and a
            // literal true. Neither branch pops first.
            when (val selectSubscription = direction as ActivationRequest) {
                is ActivationRequest.KeyActivation -> navigator.navigateWithDirections(
                    KeyReviewScreenInput(selectSubscription.activationKey),
                )
                is ActivationRequest.SubscriptionActivation -> navigator.navigateWithDirections(
                    SubscriptionReviewScreenInput(selectSubscription.licenseId, selectSubscription.licenseName, true),
                )
                else -> Unit
            }
        }
    }

    // Opened from SelectSubscription with the activation key carried by a KeyActivation request.
    navGraphBuilder.composable<KeyReviewScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<KeyReviewViewModel>()
        } else {
            hiltViewModel<KeyReviewViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        ReviewKeyActivationRoute(viewModel)
    }
    val keyReviewRoute = KeyReviewScreenInput::class
    register(keyReviewRoute)
    directionHandlers[keyReviewRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            // ACTIVATED hands control to the caller through onActivated, as the other review and
            // purchase screens do.
            when (direction as KeyReviewDirections) {
                KeyReviewDirections.ACTIVATED -> onActivated(navigator, SingleWay)
                // LOGOUT and LOG_IN both restart at login selection with the positional booleans
                // false, false, true after clearing with popUpTo.
                KeyReviewDirections.LOGOUT, KeyReviewDirections.LOG_IN -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectLoginScreenInput(false, false, true))
                }
                else -> Unit
            }
        }
    }

    // Opened from SelectSubscription for a SubscriptionActivation request.
    navGraphBuilder.composable<SubscriptionReviewScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<SubscriptionReviewViewModel>()
        } else {
            hiltViewModel<SubscriptionReviewViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        ReviewSubscriptionActivationRoute(viewModel)
    }
    val subscriptionReviewRoute = SubscriptionReviewScreenInput::class
    register(subscriptionReviewRoute)
    directionHandlers[subscriptionReviewRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            when (direction as SubscriptionReviewDirections) {
                SubscriptionReviewDirections.ACTIVATED -> onActivated(navigator, SingleWay)
                // Only LOGOUT returns to login here, with the same popUpTo call and the same
                // false, false, true arguments as the key review screen.
                SubscriptionReviewDirections.LOGOUT -> {
                    navigator.popUpTo(inclusive = true, saveState = false)
                    navigator.navigateWithDirections(SelectLoginScreenInput(false, false, true))
                }
                else -> Unit
            }
        }
    }

    // Entered after a pop from the ActivatePurchase and ACTIVATE_PURCHASE branches of the login
    // handlers.
    navGraphBuilder.composable<PurchaseActivationScreenInput> { backStack ->
        val controller = navController
        val parentRoute: ParentRoute? = null
        val parentEntry = parentRoute?.let { remember(backStack) { controller.getBackStackEntry(it) } }
        val viewModel = if (parentEntry == null) {
            hiltViewModel<PurchaseActivationViewModel>()
        } else {
            hiltViewModel<PurchaseActivationViewModel>(parentEntry)
        }
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val navigatorFactory = EntryPoints.get(
            LocalContext.current.applicationContext,
            LicensePicker::class.java,
        ).navigatorFactory()
        LaunchedEffect(state.value) {
            handleDirection(state.value, navigatorFactory, viewModel)
        }
        PurchaseActivationScreen(viewModel)
    }
    val purchaseActivationRoute = PurchaseActivationScreenInput::class
    register(purchaseActivationRoute)
    directionHandlers[purchaseActivationRoute] = object : DirectionHandler {
        override suspend fun onDirection(navigator: ScreenNavigator, direction: Direction) {
            when (direction as PurchaseActivationDirections) {
                PurchaseActivationDirections.ACTIVATED -> onActivated(navigator, SingleWay)
                // Unlike the review screens, LOGOUT here uses popBackStack and passes false, true,
                // false, so login selection opens with a different flag set than after a review
                // logout.
                PurchaseActivationDirections.LOGOUT -> {
                    navigator.popBackStack()
                    navigator.navigateWithDirections(SelectLoginScreenInput(false, true, false))
                }
                // TO_SUBSCRIPTION_ACTIVATION replaces this screen with subscription selection in
                // the same popBackStack-then-navigate order.
                PurchaseActivationDirections.TO_SUBSCRIPTION_ACTIVATION -> {
                    navigator.popBackStack()
                    navigator.navigateWithDirections(SelectSubscriptionScreenInput)
                }
                else -> Unit
            }
        }
    }
}
