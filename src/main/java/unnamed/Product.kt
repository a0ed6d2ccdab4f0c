package unnamed

/**
 * A product of the store, named by its product id (its SKU): where its licence holds ([scope]) and
 * for how many devices ([seats]).
 */
data class Product @JvmOverloads constructor(
    val productId: String,
    val scope: ProductScope = ProductScope.MOBILE,
    val seats: Int = 1,
) {
    companion object {
        /** The SKU of a store product id: the id itself (checked not null). */
        fun toSku(productId: String): String = productId

        /** Whether two SKUs name the same store product. */
        fun isSameSku(sku: String, other: String): Boolean = sku == other
    }
}
