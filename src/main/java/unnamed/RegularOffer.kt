package unnamed

/** A special offer that holds for its time range. */
data class RegularOffer(override val offer: OfferData) : SpecialOffer {
    fun interface OfferFactory {
        fun create(offerData: OfferData): SpecialOffer
    }
}
