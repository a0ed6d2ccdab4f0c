package unnamed

/** A push-messaging token, as its provider gave it ([PushToken]). */
data class Token(val value: String)
