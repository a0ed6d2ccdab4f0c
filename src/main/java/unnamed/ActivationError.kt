package unnamed

import androidx.annotation.StringRes

/**
 * Errors in what the user entered for a login, with the messages that tell them.
 */
object ActivationError {
    /** What is wrong with the input. */
    sealed interface Kind {
        data object InvalidEmail : Kind

        data object InvalidPassword : Kind
    }

    /** The messages of the kinds. */
    val MESSAGES = Messages

    object Messages {
        @StringRes
        fun getMessageRes(kind: Kind): Int = when (kind) {
            Kind.InvalidEmail -> R.string.login_invalid_email
            Kind.InvalidPassword -> R.string.login_invalid_password
        }
    }
}
