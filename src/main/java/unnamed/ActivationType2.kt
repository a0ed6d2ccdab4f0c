package unnamed

/**
 * What an activation request of the legacy wizard ([WizardActivationRequest]) activates with: its
 * [kind], the licence [key] that the user typed (without one, the account at the wizard's e-mail)
 * and a [description] of where it was asked for. The licence's handler modules
 * ([LicenseActivationHandler]) ask with the [source] of the activation and an [extra] (the
 * licence's credentials, or whether it is enabled), and no kind.
 */
class ActivationType2(
    val kind: Kind?,
    val key: ActivationKey? = null,
    val description: String? = null,
    val source: Any? = null,
    val extra: Any? = null,
) {
    @JvmOverloads
    constructor(source: Any? = null, extra: Any? = null) : this(null, null, null, source, extra)

    enum class Kind {
        FRONTEND_ACTIVATION,
    }
}
