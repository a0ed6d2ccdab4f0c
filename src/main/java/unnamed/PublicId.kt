package unnamed

/**
 * The public identifier of one of the account's licences, by which the user and the licence
 * server name it.
 */
@JvmInline
value class PublicId(val value: String) {
    override fun toString(): String = value
}
