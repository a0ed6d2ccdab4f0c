/*
 * Serializer for unsigned ints stored as inline values. serialize unboxes the value and writes it
 * as an int through the inline encoder for the shared descriptor. resolve reads an int through the
 * matching inline decoder, passes it through UnsignedInt.create and boxes the result. The
 * singleton and descriptor are created once when the class loads.
 */
package unnamed;

public final class UnsignedIntSerializer implements ValueSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final TypeDescriptor descriptor = InlineDescriptors.create("kotlin.UInt", BuiltinSerializers.serializerOf(DefaultInstanceHolder2.INSTANCE));

    @Override
    public TypeDescriptor getResult() {
        return descriptor;
    }

    @Override
    public Object resolve(ValueDecoder decoder) {
        return UnsignedInt.box(decodeInt(decoder));
    }

    public void serialize(ValueEncoder encoder, int i) {
        NullChecks.checkParameter(encoder, "encoder");
        encoder.encodeInline(getResult()).encodeInt(i);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The object overload only casts and unboxes, so any non-UnsignedInt value fails with a
        // ClassCastException.
        serialize(encoder, ((UnsignedInt) value).unbox());
    }

    public int decodeInt(ValueDecoder decoder) {
        NullChecks.checkParameter(decoder, "decoder");
        return UnsignedInt.create(decoder.decodeInline(getResult()).decodeInt());
    }
}
