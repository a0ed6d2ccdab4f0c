/*
 * Maps the GoogleLogin result for an ID token onto the matching GoogleAuthenticatorApi login
 * result: Success to Success and Failure to Failure.
 */
package unnamed

class GoogleAuthenticator(
    private val googleLogin: GoogleLogin
) : GoogleAuthenticatorApi {

    @Throws(LoginException::class)
    override suspend fun googleLogin(idToken: String): GoogleAuthenticatorApi.LoginResult {
        return when(googleLogin.login(idToken)) {
            GoogleLogin.Result.Success -> GoogleAuthenticatorApi.LoginResult.Success
            GoogleLogin.Result.Failure -> GoogleAuthenticatorApi.LoginResult.Failure
        }
    }

}
