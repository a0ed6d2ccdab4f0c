package unnamed

/**
 * What a [PushMessageParser] made of a push message: nothing that the app handles, or the
 * message's payload.
 */
sealed interface PushParseResult {
    data object Empty : PushParseResult

    data class Message(val payload: Any) : PushParseResult
}
