/*
 * Redeems an offer code, returning Success, Cancellation or null, or throwing RedeemException.
 */
package unnamed

interface OfferRedeemer {
    @Throws(RedeemException::class)
    suspend fun redeem(code: String): RedeemResult?
    sealed interface RedeemResult {
        data object Cancellation : RedeemResult
        data object Success : RedeemResult
    }
}
