/*
 * Suspending credential check that signals rejection by throwing AuthenticationException and
 * leaves its result type open as Any.
 */
package unnamed

interface CredentialAuthenticator {
    @Throws(AuthenticationException::class)
    suspend fun authenticate(credentials: CredentialInputs): Any
}
