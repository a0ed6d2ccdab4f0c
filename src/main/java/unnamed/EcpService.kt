package unnamed

/**
 * The domains of the licence server's protocol that a request's container names.
 */
enum class EcpService(val value: String) {
    /** The message's own data: how the device identifies itself. */
    META("meta"),

    /** Licences, activations and the accounts that hold them. */
    ESET_ACCOUNT("account"),
}
