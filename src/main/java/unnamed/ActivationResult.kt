package unnamed

/**
 * The licence server's answer to an activation: activated; declined, as the key belongs to an
 * account that must log in first; or the registration attributes that it needs first.
 */
sealed interface ActivationResult {
    data object Activated : ActivationResult

    data object Declined : ActivationResult

    data class AttributesRequired(val attributes: Set<RegistrationAttribute>) : ActivationResult
}
