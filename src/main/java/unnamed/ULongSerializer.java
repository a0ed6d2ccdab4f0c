/*
 * kotlinx.serialization serializer for Kotlin's unsigned long. It describes the value as an inline
 * class named kotlin.ULong over the built-in long serializer and moves it as a plain long through
 * the inline encoder and decoder. serialize and deserialize box and unbox around readULong and
 * writeULong.
 */
package unnamed;

public final class ULongSerializer implements ScopedProvider {
    public static final CatalogSource ulongDescriptor = InlineDescriptors.create("kotlin.ULong", BuiltinSerializers.longSerializer(LongCompanion.INSTANCE));
    /**
     * Shared instance; the descriptor it returns is the static ulongDescriptor.
     */
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @Override
    public CatalogSource getDescriptor() {
        return ulongDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULongValue.box(readULong(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeULong(encoder, ((ULongValue) value).unbox());
    }

    public long readULong(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The long carries the unsigned value's bits, so values above Long.MAX_VALUE travel as
        // negative longs.
        return ULongValue.of(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    public void writeULong(Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }
}
