package unnamed

/**
 * A special offer of the offers' configuration: the offer's data (its product, offer, priority,
 * countries and time), by its kind.
 */
interface SpecialOffer {
    val offer: OfferData

    /** The countries where an offer holds: those listed ([Mode.INCLUDE]) or all but them. */
    data class Countries(val mode: Mode, val codes: Set<String>) {
        enum class Mode {
            INCLUDE,
            EXCLUDE,
        }

        fun contains(country: String): Boolean = (country in codes) == (mode == Mode.INCLUDE)
    }
}
