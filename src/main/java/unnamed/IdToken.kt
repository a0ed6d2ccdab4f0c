package unnamed

/**
 * The token of a sign-in to another service (Google), which the licence server takes for a login.
 */
@JvmInline
value class IdToken(val value: String) {
    /** The token is a credential: it is not written out. */
    override fun toString(): String = "IdToken(***)"
}
