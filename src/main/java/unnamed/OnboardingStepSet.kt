/*
 * Assembles the onboarding redirects from three caller-supplied conditions. Each redirect pairs a
 * suspend condition or class with a destination through the RedirectHelpers factories. The result
 * is a set of three redirects.
 */
package unnamed

class OnboardingStepSet {
    fun buildStepSet(
        isNotActivated: NotActivatedCondition,
        isNotLoggedIn: AssociationStatusCheck,
        isAppSetUp: AppSetUpCondition
    ): Set<Any> {
        // Built as a list and converted to a set, so entries that compare equal would collapse
        // into one.
        return buildList<Any> {
            add(
                RedirectHelpers.newRedirect(
                    OnboardingState::class,
                    object : Condition {
                        // Once the app is set up, only the login check counts; otherwise both
                        // login and activation must be met. The && skips isNotActivated when
                        // isNotLoggedIn is false.
                        override suspend fun isMet(): Boolean =
                            if (isAppSetUp.isMet()) {
                                isNotLoggedIn.isMet()
                            } else {
                                isNotLoggedIn.isMet() && isNotActivated.isMet()
                            }
                    },
                    OnboardingState::class,
                    { target: Any? ->
                        val it = target as OnboardingState
                        // Branch order sets priority: a state needing both consent and first login
                        // routes to Consent.
                        when {
                            it.isConsentFlowNeeded() -> OnboardingRoute.Consent
                            it.isFirstUserLoginNeeded() -> OnboardingRoute.WelcomeLogin
                            else -> OnboardingRoute.Splash
                        }
                    }
                )
            )
            add(
                RedirectHelpers.newClassRedirectWithDirection(
                    ActivationRedirect,
                    isNotActivated,
                    ActivationRequest.SubscriptionActivation()
                )
            )
            add(
                RedirectHelpers.newRedirectWithDirection(
                    ActivationArguments::class,
                    object : Condition {
                        // Met when either condition holds; isAppSetUp is checked only if
                        // isNotActivated is false.
                        override suspend fun isMet(): Boolean =
                            isNotActivated.isMet() || isAppSetUp.isMet()
                    },
                    SubscriptionReviewDirections.ACTIVATED
                )
            )
        }.toSet()
    }
}
