package unnamed

/**
 * Maps an error code to the dialog that tells of it, or to null where it doesn't know the code
 * (the message provider then asks the next one, see [ErrorMessageProviderImpl]).
 */
interface DefaultMapper {
    fun toDialogInfo(errorCode: Long): ErrorDisplayInfo?
}
