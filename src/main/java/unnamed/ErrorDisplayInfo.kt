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
}
