package unnamed

/** Where a [Product]'s licence holds: on mobile devices, or on all platforms. */
enum class ProductScope {
    MOBILE,
    ALL,
}
