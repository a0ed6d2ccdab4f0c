package unnamed;

/**
 * A product's id in the store (its SKU), kept as its plain text; {@link Impl} compares, hashes
 * and shows one.
 */
public final class ProductId {

    private ProductId() {
    }

    public static final class Impl {

        private Impl() {
        }

        public static boolean areEqual(String first, String second) {
            return first.equals(second);
        }

        public static int hash(String productId) {
            return productId.hashCode();
        }

        public static String asString(String productId) {
            return "ProductId(value=" + productId + ")";
        }
    }
}
