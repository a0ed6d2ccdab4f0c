package unnamed;

/**
 * The app's placeholders: ${product} is the product's full name.
 */
public final class ProductPlaceholders implements Placeholders {
    @Override
    public int getResourceId(String name) {
        if ("product".equals(name)) {
            return StringIds.full_product_name;
        }
        throw new IllegalArgumentException("no placeholder ${" + name + "}");
    }
}
