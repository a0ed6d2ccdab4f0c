package unnamed

/**
 * How a product is activated, as the activation request names it.
 */
enum class ActivationType(val value: String) {
    /** The user activates, e.g. with a licence key. */
    USER("USER"),

    /** The free version, without a paid licence. */
    FREE_VERSION("FREE"),

    /** A purchase made in the app market. */
    APP_MARKET("APP_MARKET"),
}
