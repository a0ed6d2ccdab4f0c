package unnamed

/**
 * Met while the product holds no activated licence, as the start's [ActivationCheck] tells.
 */
class NotActivatedCondition(private val isNotActivated: ActivationCheck) : Condition {
    override suspend fun isMet(): Boolean = isNotActivated.check()
}
