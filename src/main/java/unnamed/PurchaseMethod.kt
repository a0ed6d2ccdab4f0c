package unnamed

/** The store that the app's purchases go through. */
enum class PurchaseMethod {
    GOOGLE_PLAY,
    AMAZON,
    WEB,
    NONE,
}
