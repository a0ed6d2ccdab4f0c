/*
 * Represents a push token as exactly one of Amazon, Firebase, or none.
 */
package unnamed

sealed interface PushToken {

    data class Amazon(val token: Token) : PushToken

    data class Firebase(val token: Token) : PushToken

    object NoToken : PushToken
}
