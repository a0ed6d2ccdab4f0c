package unnamed

/** The store's token of a plan's offer, handed back to the store to buy that offer. */
data class OfferToken(val value: String)
