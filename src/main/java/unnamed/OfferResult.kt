package unnamed

/** What reading one settings part of a backup came to (ProductJsonParser.fetchOffer). */
class OfferResult
