package unnamed

/** Reads a push message's raw text ([ParseMapper] maps each message through it). */
fun interface PushMessageParser {
    fun parse(message: String): PushParseResult
}
