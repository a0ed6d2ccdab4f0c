/*
 * Parses a JSON array string of special offers into a set, using for each entry the single
 * OfferCreator whose offerType matches the parsed type. Each entry yields a ParseResult: successes
 * are kept, while unsupported types and offer errors are logged and skipped. Malformed JSON,
 * including an element that is not an object, is logged and stops parsing, returning the offers
 * collected so far.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SpecialOffersParser(private val factories: Array<OfferCreator>) {

    sealed interface ParseResult {
        data class Success(val specialOffer: SpecialOffer) : ParseResult
        data class UnsupportedType(val type: OfferType) : ParseResult
        data class Failure(val message: String, val exception: Exception) : ParseResult
    }

    fun parseOffers(specialOffersJson: String): Set<SpecialOffer> {
        // Only an empty string short-circuits to an empty set without logging. Whitespace-only
        // input goes on to JSON parsing and is logged as an error.
        return if (specialOffersJson.isEmpty()) {
            setOf()
        } else {
            parseOffersArray(specialOffersJson)
        }
    }

    private fun parseOffer(jsonObject: JSONObject): ParseResult = try {
        val type = SpecialOfferParser.instance.parseOfferType(jsonObject)
        // singleOrNull also gives null when two factories share the type, so duplicates are
        // reported as unsupported.
        val actualFactory = factories.singleOrNull { it.offerType == type }

        if (actualFactory == null) {
            ParseResult.UnsupportedType(type)
        } else {
            val offer = actualFactory.createOffer(jsonObject)
            ParseResult.Success(offer)
        }
    } catch (e: SpecialOfferParser.SpecialOfferException) {
        // Only SpecialOfferException becomes a Failure; any other exception leaves parseOffer.
        ParseResult.Failure(e.message!!, e)
    }

    // Parses a JSON array of special offers; entries that fail to parse or have
    // an unsupported type are logged and left out.
    private fun parseOffersArray(specialOffersJson: String): Set<SpecialOffer> {
        // Because this is a set, offers that are equal by equals are kept once.
        val result = mutableSetOf<SpecialOffer>()
        try {
            val itemsArray = JSONArray(specialOffersJson)
            for (i in 0 until itemsArray.length()) {
                val specialOfferJson = itemsArray.getJSONObject(i)

                when (val parseResult = parseOffer(specialOfferJson)) {
                    is ParseResult.Success -> result.add(parseResult.specialOffer)
                    is ParseResult.Failure -> SpecialOfferLogs.logConfigError(
                        this@SpecialOffersParser,
                        parseResult.message,
                        parseResult.exception,
                        specialOffersJson
                    )
                    is ParseResult.UnsupportedType -> SpecialOfferLogs.logUnsupportedOffer(
                        this@SpecialOffersParser,
                        parseResult.type
                    )
                }
            }
        } catch (e: JSONException) {
            SpecialOfferLogs.logConfigError(
                this@SpecialOffersParser,
                "Illegal JSON format",
                e,
                specialOffersJson
            )
        }
        return result
    }
}
