package unnamed

/** An offer of a plan of a product that the user owns already. */
data class OwnedOffer(
    override val product: Product,
    override val plan: ProductGroup.BasePlan,
) : Offer
