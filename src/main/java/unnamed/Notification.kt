package unnamed

/** A notification that the app shows; its entries are what a stack transformer is keyed by. */
interface Notification {
    /** One kind of notification entry. */
    interface Entry
}
