package unnamed

/**
 * Met once the first-run setup is complete, as the start's [AppSetUpCheck] tells.
 */
class AppSetUpCondition(private val isAppSetUp: AppSetUpCheck) : Condition {
    override suspend fun isMet(): Boolean = isAppSetUp.check()
}
