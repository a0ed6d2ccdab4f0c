package unnamed

/**
 * The dialog that the custom consent screen shows, if any.
 */
enum class CustomConsentDialog {
    None,
    EulaDialog,
    PrivacyPolicyDialog,
}
