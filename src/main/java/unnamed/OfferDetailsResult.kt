package unnamed

/** What reading the details of one settings part of a backup came to (ProductJsonParser.fetchOfferDetails). */
class OfferDetailsResult
