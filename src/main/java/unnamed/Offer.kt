package unnamed

/**
 * An offer of the store: a base plan (or an offer on it) of a product, bought through the plan's
 * offer token.
 */
interface Offer {
    val product: Product
    val plan: ProductGroup.BasePlan

    /** How often a subscription offer bills. */
    enum class Period {
        MONTHLY,
        YEARLY,
    }
}
