package unnamed

class AuthRepositoryImpl (
    private val implementation: ew4<PasswordHashManager>
) : BrowserConfigurationsProvider {

    fun authenticate(credentials: Credentials): TimerSource {
        return timerSource {
            // The manager is obtained through get() inside the block, not at construction.
            implementation.get().validatePassword(credentials)
        }
    }
}
