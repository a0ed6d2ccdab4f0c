package unnamed

import kotlinx.serialization.Serializable

/*
 * The routes and directions of the activation's screens (addLandingScreen). The graph names some
 * routes otherwise than their own files and the view models do; the aliases join the two names.
 */

/** The landing screen's route ([LandingScreen]). */
typealias LandingScreenInput = LandingScreen

/** The landing screen's one way on: the login choice, with the landing's flags. */
data class LandingScreenDirection(
    val isFreeActivationAllowed: Boolean,
    val reactivateFreeSubscription: Boolean,
    val activatePurchase: Boolean,
) : NavDirections

/** The route of a back stack entry whose view model a screen shares. */
typealias ParentRoute = String

/**
 * The choice of how to log in: [freeActivationAllowed], whether the login may [continuation]
 * reactivate a free subscription, and whether it goes on to activate a purchase
 * ([successContinuation]).
 */
@Serializable
data class SelectLoginScreenInput(
    val freeActivationAllowed: Boolean,
    val continuation: Boolean,
    val successContinuation: Boolean,
) : NavigatorHost<SelectLoginViewModel, SelectLoginDirections>

/** The ways on from the login choice. */
sealed interface SelectLoginDirections : NavDirections {
    data object Close : SelectLoginDirections

    data object Activated : SelectLoginDirections

    data object Completed : SelectLoginDirections

    data object SelectSubscription : SelectLoginDirections

    data object ActivatePurchase : SelectLoginDirections

    data class EmailLogin(val isFreeActivationAllowed: Boolean, val activatePurchase: Boolean) : SelectLoginDirections

    data class QrCodeLogin(val isFreeActivationAllowed: Boolean, val activatePurchase: Boolean) : SelectLoginDirections

    data class SocialLogin(
        val socialProvider: SocialProvider,
        val isFreeActivationAllowed: Boolean,
        val reactivateFreeSubscription: Boolean,
        val activatePurchase: Boolean,
    ) : SelectLoginDirections
}

/** The accounts of other services that a user can log in with. */
enum class SocialProvider {
    GOOGLE,
}

/** The login with an account's e-mail address and password. */
@Serializable
data class EmailLoginScreenInput(
    val isFreeActivationAllowed: Boolean,
    val activatePurchase: Boolean,
) : NavigatorHost<EmailLoginViewModel, EmailLoginDirections>

/** The ways on from the e-mail login. */
enum class EmailLoginDirections : NavDirections {
    CREATE_ACCOUNT,
    REACTIVATE_FREE_LICENSE,
    SUCCESS,
    ACTIVATE_PURCHASE,
}

/** The login with an account of another service ([socialProvider]). */
@Serializable
data class SocialLoginScreenInput(
    val socialProvider: SocialProvider,
    val isFreeActivationAllowed: Boolean,
    val reactivateFreeSubscription: Boolean,
    val activatePurchase: Boolean,
) : NavigatorHost<SocialLoginViewModel, SocialLoginDirections>

/** The ways on from a login with another service's account. */
enum class SocialLoginDirections : NavDirections {
    SUCCESS,
    REACTIVATE_FREE_LICENSE,
    ACTIVATE_PURCHASE,
}

/** How to create an account. */
@Serializable
data object CreateAccountScreenInput : NavigatorHost<CreateAccountViewModel, SingleWay>

/** The login by a QR code that the user scans with a phone. */
@Serializable
data class QrCodeLoginScreenInput(
    val isFreeActivationAllowed: Boolean,
    val activatePurchase: Boolean,
) : NavigatorHost<QrCodeLoginViewModel, QrCodeLoginDirections>

/** The ways on from the QR-code login. */
enum class QrCodeLoginDirections : NavDirections {
    CANCEL,
    REACTIVATE_FREE_LICENSE,
    SUCCESS,
    ACTIVATE_PURCHASE,
}

/**
 * The activation's choice of a licence: one of the account's, or a licence key. The start's
 * redirects name it so ([OnboardingStepSet]), and its view model calls it ActivationDestination.
 */
@Serializable
data object ActivationRedirect : NavigatorHost<SelectSubscriptionViewModel, ActivationRequest>

typealias SelectSubscriptionScreenInput = ActivationRedirect

typealias ActivationDestination = ActivationRedirect

/** The review of an activation with a licence key ([ReviewKeyActivationScreen]). */
typealias KeyReviewScreenInput = ReviewKeyActivationScreen

typealias ReviewKeyActivation = ReviewKeyActivationScreen

/** The ways on from the review of a key activation. */
enum class KeyReviewDirections : NavDirections {
    ACTIVATED,
    LOGOUT,
    LOG_IN,
}

/**
 * The review of the activation of one of the account's licences ([publicId], named
 * [licenseName]; none: the account's subscription), which may let the user choose another.
 */
@Serializable
data class ActivationArguments(
    val publicId: String?,
    val licenseName: String?,
    val allowSubscriptionChange: Boolean,
) : NavigatorHost<SubscriptionReviewViewModel, SubscriptionReviewDirections>

typealias SubscriptionReviewScreenInput = ActivationArguments

/** The ways on from the review of a subscription's activation. */
enum class SubscriptionReviewDirections : NavDirections {
    ACTIVATED,
    LOGOUT,
}

/** The activation of a purchase made in the app market. */
@Serializable
data object PurchaseActivationScreenInput : NavigatorHost<PurchaseActivationViewModel, PurchaseActivationDirections>

/** The ways on from the activation of a purchase. */
enum class PurchaseActivationDirections : NavDirections {
    ACTIVATED,
    LOGOUT,
    TO_SUBSCRIPTION_ACTIVATION,
}
