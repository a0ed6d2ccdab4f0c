package unnamed

/**
 * Tells whether the product is still without an activated licence.
 */
fun interface ActivationCheck {
    suspend fun check(): Boolean
}
