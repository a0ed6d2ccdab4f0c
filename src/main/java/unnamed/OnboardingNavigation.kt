package unnamed

fun NavigatorGraphBuilder.addOnboardingDestinations(
    onActivationRequired: suspend Navigator.(SingleWay) -> Unit,
    onOnboardingFinished: suspend Navigator.(SingleWay) -> Unit,
) {
    // The welcome screen either opens the custom consent or goes straight on.
    addDestination<WelcomeScreenDestination, ConsentViewModel, WelcomeScreenDirections>(
        destination = WelcomeScreenDestination,
        onDirection = { direction ->
            when (direction) {
                // Any other direction does not navigate, so the welcome screen stays shown.
                WelcomeScreenDirections.CUSTOM_CONSENT -> navigate(CustomConsentDestination)
                WelcomeScreenDirections.FORWARD -> navigate(ForwardDestination)
                else -> Unit
            }
        },
    ) { viewModel ->
        ScreenContent(viewModel = viewModel)
    }

    addDestination<CustomConsentDestination, CustomConsentViewModel, SingleWay>(
        destination = CustomConsentDestination,
        onDirection = { navigate(ForwardDestination) },
    ) { viewModel ->
        CustomConsentScreen(viewModel = viewModel)
    }

    // ForwardDestination shows country selection, and leaving it is left to the caller through
    // onActivationRequired.
    addDestination<ForwardDestination, CountrySelectionViewModel, SingleWay>(
        destination = ForwardDestination,
        onDirection = onActivationRequired,
    ) { viewModel ->
        SelectCountryScreen(viewModel = viewModel)
    }

    // No destination in this graph navigates to FirstScanDestination, so it can only be entered
    // from outside; from here it always continues to file permission.
    addDestination<FirstScanDestination, FirstScanViewModel, SingleWay>(
        destination = FirstScanDestination,
        onDirection = { navigate(FilePermissionDestination) },
    ) { viewModel ->
        FirstScanScreen(viewModel = viewModel)
    }

    // This is the last onboarding step; the caller decides where to go next.
    addDestination<FilePermissionDestination, FilePermissionViewModel, SingleWay>(
        destination = FilePermissionDestination,
        onDirection = onOnboardingFinished,
    ) { viewModel ->
        FilePermissionScreen(viewModel = viewModel)
    }
}
