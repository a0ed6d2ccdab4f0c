package unnamed

/**
 * Starts the purchase of an offer in the store, from the screen that the [Context] names.
 */
interface PurchaseUseCase {

    suspend fun execute(context: Context)

    /** Where the store's purchase flow is shown. */
    interface Context
}
