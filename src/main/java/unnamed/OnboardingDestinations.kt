package unnamed

/** The onboarding's navigation graph. */
object OnboardingGraph

/**
 * Where the onboarding proper begins: the welcome screen with its consents. Its members are the
 * ways in which a start enters the onboarding (see [OnboardingStepSet]).
 */
object OnboardingRoute {
    /** The consents are still to be given: the onboarding from its welcome screen. */
    data object Consent : NavDirections

    /** The setup's steps are done and the user's first login, the activation, is what remains. */
    data object WelcomeLogin : NavDirections

    /** Neither: the setup goes on where it stopped. */
    data object Splash : NavDirections
}

/** The custom consent screen. */
object CustomConsentDestination

/** The step after the consents: the choice of country. */
object ForwardDestination

/** The first scan. */
object FirstScanDestination

/** The permission to read the files, the onboarding's last step. */
object FilePermissionDestination

/** The ways on from the welcome screen. */
enum class WelcomeScreenDirections : NavDirections {
    /** On to the next step with every consent given. */
    FORWARD,

    /** To the screen that sets each consent. */
    CUSTOM_CONSENT,
}
