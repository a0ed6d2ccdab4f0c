/*
 * Validates credentials against a password hash manager and exposes the check as a Completable.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import javax.inject.Provider
import kotlinx.coroutines.rx3.rxCompletable

class AuthRepositoryImpl (
    private val implementation: Provider<PasswordHashManager>
) : BrowserConfigurationsProvider {

    fun authenticate(credentials: Credentials): Completable {
        return rxCompletable {
            // Runs only on subscription, and the manager is fetched from the provider each time.
            implementation.get().validatePassword(credentials)
        }
    }
}
