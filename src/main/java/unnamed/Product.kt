package unnamed

/**
 * A product of the store, named by its product id (its SKU).
 */
data class Product(val productId: String)
