package unnamed

import androidx.annotation.StringRes

/**
 * An error as a dialog tells the user of it ([TvErrorDialog]): its title, its message (which may
 * take [formatArgs]), and the labels of its buttons.
 */
data class ErrorDisplayInfo(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int?,
    val formatArgs: List<Any> = emptyList(),
    @StringRes val primaryButtonResId: Int = R.string.retryButton,
    @StringRes val secondaryButtonResId: Int? = null,
)

/** An error that a screen shows in a dialog. */
typealias PopupError = ErrorDisplayInfo

/**
 * The errors of the failures of requests to the product's servers: no connection, timed out, an
 * HTTP error of the server, and any other error; each message names the error's code (in hex).
 */
class ErrorMessages : ErrorMessageProvider {
    override fun getMessage(errorCode: Long): PopupError = ErrorDisplayInfo(
        titleResId = R.string.error_title,
        messageResId = when (errorCode) {
            1L -> R.string.error_no_connection
            3L -> R.string.error_timed_out
            in 100L..599L -> R.string.error_server
            else -> R.string.error_general
        },
        formatArgs = listOf("0x" + errorCode.toString(16).uppercase()),
    )

    /** The failure of an activation with a key, as the licence key screen tells it. */
    companion object {
        /** The title: the key refused, the server not reached, or any other failure. */
        fun getMessage(errorCode: Long): String = ResourceUtils.getString(
            when {
                ActivationStatus.fromErrorCode(errorCode) != null -> R.string.activation_error_title
                errorCode == 1L || errorCode == 3L -> R.string.activation_error_connection_title
                else -> R.string.error_title
            }
        )

        /** The text of why: the key's fault where the server's code names one, else the request's. */
        fun getStringRes(errorCode: Long): Int = when (ActivationStatus.fromErrorCode(errorCode)) {
            ActivationStatus.InvalidStatus -> R.string.activation_key_invalid
            ActivationStatus.OverusedStatus -> R.string.activation_key_rejected
            ActivationStatus.ExpiredStatus -> R.string.activation_key_failed
            else -> when (errorCode) {
                1L -> R.string.activation_error_no_connection
                3L -> R.string.activation_error_timed_out
                else -> R.string.activation_error_general
            }
        }
    }
}
