/*
 * Login outcome type; its Success case carries continueAfterLogin.
 */
package unnamed

sealed interface LoginResult : ActionResult {
															data class Success(val continueAfterLogin: Boolean) : LoginResult }
