package unnamed

/** A login session that the user opened in the browser, known by its [sessionId]. */
data class ExternalLoginSession(val sessionId: String)

/** Opens the login sessions in the browser ([ExternalLoginSession]). */
class ExternalLoginSessionUseCase

/** The account logout for a credentials login: the device keeps its seat. */
typealias CredentialsLogoutUseCase = LogoutAnonymouslyUseCase

/** Whether Google Play services are on the device. */
typealias PlayServicesAvailabilityUseCase = PlayServicesChecker

/**
 * Logs the account out at the end of a login session in the browser: a session without an id was
 * never opened, and nothing is logged out.
 */
class ExternalLogoutUseCase(private val logoutAccount: LogoutAnonymouslyUseCase) {

    sealed interface ExternalLogoutResult {
        data object Success : ExternalLogoutResult

        data object Failure : ExternalLogoutResult
    }

    suspend fun logout(sessionId: String): ExternalLogoutResult {
        if (sessionId.isEmpty()) {
            return ExternalLogoutResult.Failure
        }
        logoutAccount()
        return ExternalLogoutResult.Success
    }
}

/** The destination that a logout ends on. */
data object SuccessDestination

/** The way on from a finished logout. */
sealed interface SuccessDirections : NavDirections {
    data object Default : SuccessDirections
}
