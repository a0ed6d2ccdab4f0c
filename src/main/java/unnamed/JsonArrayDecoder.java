/*
 * A tree decoder for a JSON array node. It names each element by its decimal position and walks
 * the elements from first to last.
 */
package unnamed;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
    public final JsonArrayNode value;
    public final int size;
    public int index;

    public JsonArrayDecoder(Serializers json, JsonArrayNode value) {
        super(json, value, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.size = getValue().size();
        // The index starts before the first element, so the first decodeElementIndex call returns
        // 0.
        this.index = -1;
    }

    @Override
    public String getElementName(CatalogSource descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }

    @Override
    public JsonNode getElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Element names are the index strings made by getElementName; for example, "2" reads the
        // third node.
        return getValue().get(Integer.parseInt(tag));
    }

    // Array elements are decoded in order; -1 signals the end.
    @Override
    public int decodeElementIndex(CatalogSource descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.index;
        // With a size of 3 the calls return 0, 1 and 2, then -1. An empty array returns -1 at
        // once, because -1 is not below -1.
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        }
        return -1;
    }

    @Override
    public JsonArrayNode getValue() {
        return this.value;
    }
}
