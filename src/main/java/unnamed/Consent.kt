package unnamed

/**
 * The consents that the user gives in the onboarding: the EULA, and the optional ones.
 */
sealed interface Consent {
    /** The end-user licence agreement, kept with the version accepted. */
    data object Eula : Consent

    /** Use of the product's data to improve it (the LiveGrid reputation system). */
    data object Usage : Consent

    /** Marketing offers. */
    data object Ads : Consent

    /** Anonymous analytics. */
    data object Analytics : Consent

    /** Data sent to help with troubleshooting. */
    data object Troubleshooting : Consent

    /** Marketing analytics. */
    data object Financial : Consent
}
