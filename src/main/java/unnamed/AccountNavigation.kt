/*
 * Registers the account and sign-in screens on a navigation graph, pairing each argument type with
 * its view model, its screen and a handler that turns the screen's directions into navigation
 * calls. Every handler casts the direction to the one type its screen emits and picks a step by
 * `when`. The paths meet on shared screens: the three login screens each lead to purchase
 * activation or subscription review, and purchase activation and the login choice both lead to the
 * subscription choice. Leaving the flow goes through the caller's `onExit`, so the host decides
 * what follows the account screens.
 */
package unnamed

/**
 * `onExit` is called with `SingleWay` from two places only: the account screen's `Exit` and
 * purchase activation's `ACTIVATED`.
 */
fun NavigatorGraphBuilder.addAccountDestinations(
    onExit: suspend (NavigationController, SingleWay) -> Unit,
) {
    // The `as` casts in these handlers are checked, so a direction of another type throws
    // `ClassCastException` rather than reaching the `else` branch.
    addDestination<AccountFeatureRoute, AccountViewModel>(
        navHandler = { navigationController, direction ->
            when (val command = direction as AccountScreenDirections) {
                is AccountScreenDirections.NavigateToClaimFreeSoftwareLicense ->
                    navigationController.navigate(SelectLoginArgs(true, false, false))
                is AccountScreenDirections.NavigateToActivateSubscription ->
                    navigationController.navigate(ReviewKeyActivation(command.activationKey, false))
                is AccountScreenDirections.Exit -> onExit(navigationController, SingleWay)
                else -> Unit
            }
        },
    ) { account ->
        AccountRoute(account)
    }

    addDestination<SelectLoginArgs, SelectLoginViewModel>(
        navHandler = { navigationController, direction ->
            when (val command = direction as SelectLoginDirections) {
                // Pops the login choice before opening purchase activation, so the new screen
                // takes its place instead of stacking above it.
                SelectLoginDirections.ActivatePurchase -> {
                    navigationController.popBackStack()
                    navigationController.navigate(PurchaseActivationArgs)
                }
                is SelectLoginDirections.QrCodeLogin ->
                    navigationController.navigate(QrCodeLoginArgs(command.isFreeActivationAllowed, command.activatePurchase))
                is SelectLoginDirections.EmailLogin ->
                    navigationController.navigate(EmailLoginArgs(command.isFreeActivationAllowed, command.activatePurchase))
                is SelectLoginDirections.SocialLogin ->
                    navigationController.navigate(
                        LoginArgs(command.socialProvider, command.isFreeActivationAllowed, command.reactivateFreeSubscription, command.activatePurchase)
                    )
                // Closing only steps back one screen and opens nothing new.
                SelectLoginDirections.Close -> navigationController.navigateBack()
                // Goes back first, so the choice of the subscription replaces this screen rather
                // than stacking on it; its review follows from the choice.
                SelectLoginDirections.SelectSubscription -> {
                    navigationController.navigateBack()
                    navigationController.navigate(SubscriptionActivationArgs)
                }
                else -> Unit
            }
        },
    ) { selectLogin ->
        SelectLoginRoute(selectLogin)
    }

    // Apart from `CREATE_ACCOUNT`, which stacks the account creation screen, each outcome first
    // pops up to a tracker destination whose type matches that outcome.
    addDestination<EmailLoginArgs, EmailLoginViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as EmailLoginDirections) {
                EmailLoginDirections.CREATE_ACCOUNT -> navigationController.navigate(ReactivateArgs)
                EmailLoginDirections.SUCCESS ->
                    navigationController.popUpTo(EmailLoginSuccessTracker(true, false))
                // The pop runs first so the subscription review is pushed onto the trimmed stack;
                // reversing the two calls would pop the review as well.
                EmailLoginDirections.REACTIVATE_FREE_LICENSE -> {
                    navigationController.popUpTo(EmailLoginReactivateTracker(true, false))
                    navigateToSubscriptionReview(navigationController)
                }
                EmailLoginDirections.ACTIVATE_PURCHASE -> {
                    navigationController.popUpTo(EmailLoginPurchaseTracker(true, false))
                    navigationController.navigate(PurchaseActivationArgs)
                }
                else -> Unit
            }
        },
    ) { emailLogin ->
        EmailLoginRoute(emailLogin)
    }

    // Handles the same outcomes as e-mail login, using its own tracker types, but has no account
    // creation path.
    addDestination<LoginArgs, SocialLoginViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as SocialLoginDirections) {
                SocialLoginDirections.SUCCESS ->
                    navigationController.popUpTo(SocialLoginSuccessTracker(true, false))
                SocialLoginDirections.REACTIVATE_FREE_LICENSE -> {
                    navigationController.popUpTo(SocialLoginReactivateTracker(true, false))
                    navigateToSubscriptionReview(navigationController)
                }
                SocialLoginDirections.ACTIVATE_PURCHASE -> {
                    navigationController.popUpTo(SocialLoginPurchaseTracker(true, false))
                    navigationController.navigate(PurchaseActivationArgs)
                }
                else -> Unit
            }
        },
    ) { socialLogin ->
        SocialLoginScreen(socialLogin)
    }

    // Whatever `SingleWay` direction the account creation screen sends, the handler just steps
    // back, returning to e-mail login, the only place here that opens it.
    addDestination<ReactivateArgs, ReactivateViewModel>(
        navHandler = { navigationController, direction ->
            direction as SingleWay
            navigationController.navigateBack()
        },
    ) { reactivate ->
        CreateAccountScreen(reactivate)
    }

    // `CANCEL` pops only this screen, while the other outcomes pop up to the QR tracker types and
    // may then open activation screens, as the other logins do.
    addDestination<QrCodeLoginArgs, QrCodeLoginViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as QrCodeLoginDirections) {
                QrCodeLoginDirections.CANCEL -> navigationController.popBackStack()
                QrCodeLoginDirections.SUCCESS ->
                    navigationController.popUpTo(QrCodeLoginSuccessTracker(true, false))
                QrCodeLoginDirections.ACTIVATE_PURCHASE -> {
                    navigationController.popUpTo(QrCodeLoginPurchaseTracker(true, false))
                    navigationController.navigate(PurchaseActivationArgs)
                }
                QrCodeLoginDirections.REACTIVATE_FREE_LICENSE -> {
                    navigationController.popUpTo(QrCodeLoginReactivateTracker(true, false))
                    navigateToSubscriptionReview(navigationController)
                }
                else -> Unit
            }
        },
    ) { qrCodeLogin ->
        QrCodeLoginRoute(qrCodeLogin)
    }

    // The choice of the account's subscription or of a key, where purchase activation and the
    // login choice lead.
    addDestination<SubscriptionActivationArgs, SelectSubscriptionViewModel>(
        navHandler = { navigationController, direction ->
            when (val command = direction as ActivationRequest) {
                is ActivationRequest.KeyActivation ->
                    navigationController.navigate(ReviewKeyActivation(command.activationKey, false))
                is ActivationRequest.SubscriptionActivation ->
                    navigationController.navigate(ActivationArguments(command.licenseId, command.licenseName, true))
                else -> Unit
            }
        },
    ) { selectSubscription ->
        SelectSubscriptionRoute(selectSubscription)
    }

    // Activation and logout end alike; `LOG_IN` opens the login choice with all three flags false,
    // whereas the account screen's free-license path passes true as the first.
    addDestination<ReviewKeyActivation, KeyReviewViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as KeyReviewDirections) {
                // The tracker here gets `false` as its first argument, where every login tracker
                // gets `true`.
                KeyReviewDirections.ACTIVATED, KeyReviewDirections.LOGOUT ->
                    navigationController.popUpTo(KeyReviewDoneTracker(false, false))
                KeyReviewDirections.LOG_IN ->
                    navigationController.navigate(SelectLoginArgs(false, false, false))
                else -> Unit
            }
        },
    ) { reviewActivate ->
        ReviewKeyActivationRoute(reviewActivate)
    }

    // Both outcomes step back by one screen, so review returns to whatever opened it, either the
    // subscription choice or a login screen's reactivate path.
    addDestination<ActivationArguments, SubscriptionReviewViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as SubscriptionReviewDirections) {
                SubscriptionReviewDirections.ACTIVATED, SubscriptionReviewDirections.LOGOUT ->
                    navigationController.navigateBack()
                else -> Unit
            }
        },
    ) { subscriptionReview ->
        ReviewSubscriptionActivationRoute(subscriptionReview)
    }

    // This is the second exit point of the graph besides the account screen's `Exit`.
    addDestination<PurchaseActivationArgs, PurchaseActivationViewModel>(
        navHandler = { navigationController, direction ->
            when (direction as PurchaseActivationDirections) {
                PurchaseActivationDirections.ACTIVATED -> onExit(navigationController, SingleWay)
                // Logging out replaces this screen with the login choice, passing true as the
                // second flag, the slot the account screen's paths leave false.
                PurchaseActivationDirections.LOGOUT -> {
                    navigationController.popBackStack()
                    navigationController.navigate(SelectLoginArgs(false, true, false))
                }
                // Popping first means going back from the subscription choice skips purchase
                // activation.
                PurchaseActivationDirections.TO_SUBSCRIPTION_ACTIVATION -> {
                    navigationController.popBackStack()
                    navigationController.navigate(SubscriptionActivationArgs)
                }
                else -> Unit
            }
        },
    ) { activation ->
        PurchaseActivationScreen(activation)
    }
}

/**
 * Shared by the three reactivate branches, it opens subscription review with a null license id and
 * name and `false` as the third argument, whereas a choice on the subscription screen passes the
 * picked license and `true`.
 */
private suspend fun navigateToSubscriptionReview(navigationController: NavigationController) {
    navigationController.navigate(ActivationArguments(null, null, false))
}
