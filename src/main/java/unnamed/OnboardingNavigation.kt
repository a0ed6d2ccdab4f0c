/*
 * Registers the onboarding screens in the navigation graph and chains them: welcome leads to
 * custom consent or country selection, consent leads to country selection, and first scan leads to
 * file permission. Leaving country selection or file permission runs the caller's callbacks
 * instead, with the navigator as receiver.
 */
package unnamed

fun NavigatorGraphBuilder.addOnboardingDestinations(
    onActivationRequired: suspend ScreenNavigator.(SingleWay) -> Unit,
    onOnboardingFinished: suspend ScreenNavigator.(SingleWay) -> Unit,
) {
    // The welcome screen either opens the custom consent or goes straight on.
    addDestination<OnboardingRoute, ConsentViewModel, WelcomeScreenDirections>(
        destination = OnboardingRoute,
        onDirection = { direction ->
            when (direction) {
                // Only these two directions navigate; the else branch ignores any other welcome
                // direction.
                WelcomeScreenDirections.CUSTOM_CONSENT -> navigate(CustomConsentDestination)
                WelcomeScreenDirections.FORWARD -> navigate(ForwardDestination)
                else -> Unit
            }
        },
    ) { viewModel ->
        WelcomeRoute(viewModel = viewModel)
    }

    // Any direction from custom consent goes to the same country selection destination that
    // welcome's forward choice reaches.
    addDestination<CustomConsentDestination, CustomConsentViewModel, SingleWay>(
        destination = CustomConsentDestination,
        onDirection = { navigate(ForwardDestination) },
    ) { viewModel ->
        CustomConsentRoute(viewModel = viewModel)
    }

    addDestination<ForwardDestination, CountrySelectionViewModel, SingleWay>(
        destination = ForwardDestination,
        onDirection = onActivationRequired,
    ) { viewModel ->
        SelectCountryRoute(viewModel = viewModel)
    }

    addDestination<FirstScanDestination, FirstScanViewModel, SingleWay>(
        destination = FirstScanDestination,
        onDirection = { navigate(FilePermissionDestination) },
    ) { viewModel ->
        FirstScanRoute(viewModel = viewModel)
    }

    // Onboarding ends here, so the caller's onOnboardingFinished decides what follows.
    addDestination<FilePermissionDestination, FilePermissionViewModel, SingleWay>(
        destination = FilePermissionDestination,
        onDirection = onOnboardingFinished,
    ) { viewModel ->
        FilePermissionRoute(viewModel = viewModel)
    }
}
