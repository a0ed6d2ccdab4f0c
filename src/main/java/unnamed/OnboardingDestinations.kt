package unnamed

/** The onboarding's navigation graph. */
object OnboardingGraph

/** Where the onboarding proper begins: the welcome screen with its consents. */
typealias OnboardingRoute = WelcomeScreenSerializerHolder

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
