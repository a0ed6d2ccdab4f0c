package unnamed

/**
 * What an activation request of the legacy wizard ([ActivationRequest2]) activates with: its
 * [kind], the licence [key] that the user typed (without one, the account at the wizard's e-mail)
 * and a [description] of where it was asked for.
 */
class ActivationType2(val kind: Kind, val key: ActivationKey? = null, val description: String? = null) {
    enum class Kind {
        FRONTEND_ACTIVATION,
    }
}
