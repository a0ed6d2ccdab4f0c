/*
 * Turns product JSON into offer results, through suspending fetch calls and two synchronous
 * conversions whose results must be used.
 */
package unnamed

import androidx.annotation.CheckResult
import org.json.JSONObject

interface ProductJsonParser {
    suspend fun fetchOffer(json: JSONObject): OfferResult

    suspend fun fetchOfferDetails(json: JSONObject): OfferDetailsResult

    @CheckResult
    fun toOfferResult(json: JSONObject): OfferResult
    @CheckResult
    fun toOfferResultSafe(json: JSONObject): OfferResult
}
