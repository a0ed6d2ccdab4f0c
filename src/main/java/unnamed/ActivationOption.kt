package unnamed

/**
 * What an activation request activates with.
 */
enum class ActivationOption(val value: String) {
    LICENSE_KEY("LICENSE_KEY"),
    APP_MARKET("APP_MARKET"),

    /** One of the account's licences, by its public id. */
    LICENSE_PUBLIC_ID("LICENSE_PUBLIC_ID"),

    /** The account's subscription, whichever the server finds for it. */
    ACCOUNT("ACCOUNT"),
}
