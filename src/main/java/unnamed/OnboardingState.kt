package unnamed

/**
 * The onboarding's stored state as its redirects read it (see [OnboardingStepSet]): whether the
 * consents are still to be given, and whether the setup's own steps are done, so that the user's
 * first login (the activation of a licence) is what remains.
 */
data class OnboardingState(
    private val consentFlowNeeded: Boolean,
    private val firstUserLoginNeeded: Boolean,
) : NavigatorHost<ConsentViewModel, NavDirections> {

    fun isConsentFlowNeeded(): Boolean = consentFlowNeeded

    fun isFirstUserLoginNeeded(): Boolean = firstUserLoginNeeded

    companion object {
        /** The redirects' view of [state], the state that the onboarding's start reads. */
        fun of(state: NavigationState) = OnboardingState(
            consentFlowNeeded = state.isConsentNeeded,
            firstUserLoginNeeded = !state.isSecondaryEnabled,
        )
    }
}
