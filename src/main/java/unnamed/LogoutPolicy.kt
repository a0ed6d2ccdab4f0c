package unnamed

/**
 * Whether the account may be logged out of without the user giving its credentials again, as
 * LoginViewModel is handed it.
 */
fun interface LogoutPolicy {
    suspend fun canLogOutWithoutCredentials(): Boolean
}
