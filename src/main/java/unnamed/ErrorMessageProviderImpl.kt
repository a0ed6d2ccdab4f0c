package unnamed

import unnamed.ActivationStatus.ActivationStatusFactory.toHexString

/**
 * The message of an error code: the first of [errorMappers] that knows the code gives its dialog,
 * whose message gets the code (in hex); any other code is told as a failed request
 * ([ErrorMessages]).
 */
class ErrorMessageProviderImpl(private val errorMappers: Set<DefaultMapper>) : ErrorMessageProvider {
    private val requestErrors = ErrorMessages()

    override fun getMessage(errorCode: Long): PopupError =
        errorMappers.firstNotNullOfOrNull { it.toDialogInfo(errorCode) }
            ?.copy(formatArgs = listOf(errorCode.toHexString()))
            ?: requestErrors.getMessage(errorCode)
}
