/*
 * Navigation targets for activation: one carries a key, the other optional license identifiers.
 */
package unnamed

sealed interface ActivationRequest : NavDirections {
    data class KeyActivation(
        val activationKey: String
    ) : ActivationRequest

    data class SubscriptionActivation(
        val licenseId: String? = null,
        val licenseName: String? = null
    ) : ActivationRequest
}
