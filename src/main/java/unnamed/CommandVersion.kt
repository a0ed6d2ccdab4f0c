package unnamed

/**
 * The version of a command of the licence server's protocol, as a request writes it.
 */
enum class CommandVersion(val value: String) {
    V10("1.0"),
    V20("2.0"),
    V21("2.1"),
}
