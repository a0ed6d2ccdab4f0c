package unnamed

/**
 * An account's alias as the ECP server takes it.
 */
@JvmInline
value class EcpAlias(val value: String)

fun String.asEcpAlias(): EcpAlias = EcpAlias(this)
