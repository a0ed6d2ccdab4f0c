package unnamed

/** Where an Amazon purchase stands in the app: bought, or processed (activated). */
enum class PurchaseStatus {
    PURCHASED,
    PROCESSED,
}
