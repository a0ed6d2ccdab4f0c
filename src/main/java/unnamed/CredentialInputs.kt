package unnamed

/** The e-mail address and the password that a login form took. */
data class CredentialInputs(val emailInput: String, val passwordInput: String)

/** A login with [CredentialInputs] that the account server refused ([CredentialAuthenticator]). */
class AuthenticationException(val errorCode: Long) : Exception()
