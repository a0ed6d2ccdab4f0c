/*
 * Turns the Intent returned by the Google sign-in flow into a SignInResult: a Success carrying a
 * GoogleAccount, Cancelled, or an Error wrapping the thrown exception. parseSignInResult reads the
 * account from the intent's task and copies its email, display name and ID token into a
 * GoogleAccount. Any failure maps to one of the other two cases. GoogleAccount compares and hashes
 * by all three of its fields.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

object GoogleSignInResultMapper {

    fun parseSignInResult(intent: Intent?): SignInResult {
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        return try {
            // getResult rethrows a failed task's ApiException as that type, so the catch below can
            // read its status code.
            val account = task.getResult(ApiException::class.java).run {
                // A missing email, display name or ID token makes the !! throw
                // NullPointerException, which falls through to the Throwable catch and becomes
                // Error, never Cancelled.
                GoogleAccount(email = email!!, name = displayName!!, idToken = IdToken(idToken!!))
            }
            SignInResult.Success(account)
        } catch (e: ApiException) {
            // The status comes from a nested ApiException cause when present, else from the exception itself
            val cause = e.cause
            // A SIGN_IN_CANCELLED status means Cancelled; any other
            // status is an Error.
            val statusCode = (cause as? ApiException)?.statusCode ?: e.statusCode
            if (statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                SignInResult.Error(e)
            } else {
                SignInResult.Cancelled
            }
        } catch (e: Throwable) {
            // Catches every other failure, including the NullPointerException from the !! above.
            SignInResult.Error(e)
        }
    }

    sealed interface SignInResult {
        data class Success(val googleAccount: GoogleAccount) : SignInResult
        data class Error(val exception: Throwable) : SignInResult
        data object Cancelled : SignInResult
    }

    class GoogleAccount(
        val email: String,
        val name: String,
        val idToken: IdToken,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoogleAccount) return false

            if (email != other.email) return false
            if (name != other.name) return false
            if (idToken != other.idToken) return false

            return true
        }

        /**
         * Mixes the same three fields that equals compares, each step multiplying by 31, so equal
         * accounts always give equal hashes.
         */
        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + idToken.hashCode()
            return result
        }

        override fun toString(): String {
            return buildString {
                append("GoogleAccount(email=")
                append(email)
                append(", name=")
                append(name)
                append(", idToken=")
                append(idToken.toString())
                append(")")
            }
        }
    }
}
