package unnamed

class OnboardingStepSet {
    fun buildStepSet(
        isNotActivated: NotActivatedCondition,
        isNotLoggedIn: AssociationStatusCheck,
        isAppSetUp: AppSetUpCondition
    ): Set<Any> {
        return buildList<Any> {
            add(
                OnboardingState::class.newRedirect(
                    object : Condition {
                        // When the app is set up, a missing login alone sends the user to
                        // onboarding. Otherwise the user must be both logged out and not
                        // activated.
                        override suspend fun isMet(): Boolean =
                            if (isAppSetUp.isMet()) {
                                isNotLoggedIn.isMet()
                            } else {
                                isNotLoggedIn.isMet() && isNotActivated.isMet()
                            }
                    }
                ) {
                    // Order matters: consent is checked before first login, and Splash is used
                    // only when neither is needed.
                    when {
                        it.isConsentFlowNeeded() -> OnboardingRoute.Consent
                        it.isFirstUserLoginNeeded() -> OnboardingRoute.WelcomeLogin
                        else -> OnboardingRoute.Splash
                    }
                }
            )
            add(
                ActivationRedirect.newClassRedirectWithDirection(
                    isNotActivated,
                    ActivationRequest.SubscriptionActivation()
                )
            )
            add(
                ActivationArguments::class.newRedirectWithDirection(
                    object : Condition {
                        // Met when activation is missing or when the app is already set up.
                        override suspend fun isMet(): Boolean =
                            isNotActivated.isMet() || isAppSetUp.isMet()
                    },
                    SubscriptionReviewDirections.ACTIVATED
                )
            )
        }.toSet()
    }
}
