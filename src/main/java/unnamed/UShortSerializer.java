/*
 * Serializes kotlin.UShort as an inline wrapper around a short. serialize unwraps the value and
 * writes it through the encoder's inline encoder for the shared descriptor. deserialize reads the
 * value from the decoder with the same descriptor and boxes it back into UnsignedShort. The static
 * block creates both the singleton and the descriptor, which is named kotlin.UShort and built over
 * the built-in short serializer.
 */
package unnamed;

public final class UShortSerializer implements ScopedProvider {
    @Override // unnamed.ScopedProvider
    public CatalogSource getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        serializeShort(encoder, ((UnsignedShort) value).getValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UnsignedShort.boxImpl(deserializeShort(decoder));
    }

    public short deserializeShort(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        return UnsignedShort.constructorImpl(decoder.q(getDescriptor()).E());
    }

    public void serializeShort(Encoder2 encoder, short value) {
        Intrinsics.f(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeShort(value);
    }

    public UShortSerializer() {
    }

    public static final CatalogSource descriptor;

    public static final UShortSerializer INSTANCE;

    static {
        INSTANCE = new UShortSerializer();
        descriptor = DescriptorFactory.create("kotlin.UShort", BuiltinSerializers.serializer(ShortType.INSTANCE));

    }
}
