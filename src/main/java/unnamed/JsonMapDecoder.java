/*
 * Decodes a JsonObject as a map by giving each key two element indices: the even index stands for
 * the key and the odd index for its value. The key list is taken once at construction.
 * decodeElementIndex advances position, currentElement reads that position, and elementName maps
 * an index back to its key.
 */
package unnamed;

import java.util.List;

public final class JsonMapDecoder extends AbstractJsonTreeDecoder {

    public final JsonObject value;

    public final List keys;

    public final int size;

    public int position;

    public JsonMapDecoder(Serializers json, JsonObject value) {
        super(json, value, null, null, 12, null);
        Intrinsics.f(json, "json");
        Intrinsics.f(value, "value");
        this.value = value;
        List keyList = CollectionsKt.m4((Iterable) s0().keySet());
        this.keys = keyList;
        // Example: 3 keys give a size of 6, so decodeElementIndex returns 0 through 5 and then -1.
        this.size = keyList.size() * 2;
        this.position = -1;
    }

    @Override
    public String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.f(descriptor, "descriptor");
        // Index 4 or 5 both give the third key, because dividing by 2 pairs each key index with
        // its value index.
        return (String) keys.get(index / 2);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.f(descriptor, "descriptor");
    }

    @Override
    public JsonElement currentElement(String tag) {
        Intrinsics.f(tag, "tag");
        // An even position yields the key itself as a JSON primitive, and an odd position looks
        // the key up in the object.
        return position % 2 == 0 ? JsonElements.primitiveOf(tag) : (JsonElement) EmptyMaps.getValue(s0(), tag);
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.f(descriptor, "descriptor");
        int i = position;
        if (i >= size - 1) {
            return -1;
        }
        int i2 = i + 1;
        position = i2;
        return i2;
    }

    @Override
    public JsonObject s0() {
        return this.value;
    }
}
