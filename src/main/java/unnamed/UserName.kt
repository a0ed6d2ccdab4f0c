package unnamed

/**
 * The name of the account that the app is associated with: the account's e-mail address.
 */
@JvmInline
value class UserName(val value: String) {
    override fun toString(): String = value
}
