package unnamed

import org.json.JSONObject

/** What [ProductJsonParser] read from a JSON object: the object, or the exception it failed with. */
typealias OfferResult = kotlin.Result<JSONObject>

/** What [ProductJsonParser] read of an offer's details from a JSON object, or the exception it failed with. */
typealias OfferDetailsResult = kotlin.Result<JSONObject>
