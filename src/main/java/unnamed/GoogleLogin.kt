package unnamed

/** Logs in to the account with the identity token of a Google sign-in. */
fun interface GoogleLogin {
    enum class Result { Success, Failure }

    @Throws(LoginException::class)
    suspend fun login(idToken: String): Result
}

/** The Google login as the login screens call it ([GoogleAuthenticator]). */
interface GoogleAuthenticatorApi {
    enum class LoginResult { Success, Failure }

    @Throws(LoginException::class)
    suspend fun googleLogin(idToken: String): LoginResult
}

/** A Google login that could not be carried out. */
class LoginException(val errorCode: Long) : Exception()
