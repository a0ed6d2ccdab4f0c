/*
 * Singleton serializer that stores UTC offset values as strings. serialize writes the value's
 * toString, and resolve decodes a string and parses it back through parseWithDefaults. The
 * descriptor is built once when the class loads.
 */
package unnamed;

public final class UtcOffsetSerializer implements ScopedProvider {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final CatalogSource descriptor = CatalogSourceFactory.create("kotlinx.datetime.UtcOffset", UiState.Done.INSTANCE);

    @Override
    public CatalogSource getResult() {
        return descriptor;
    }

    @Override
    public void write(Encoder2 encoder, Object value) {
        // The generic value is cast, so passing any other type throws ClassCastException.
        serialize(encoder, (UtcOffsetValue) value);
    }

    @Override
    public UtcOffsetValue resolve(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return UtcOffsetValue.Parser.parseWithDefaults(UtcOffsetValue.Companion, decoder.decodeString(), null, 2, null);
    }

    public void serialize(Encoder2 encoder, UtcOffsetValue value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // A null encoder or value is rejected by the checks above before anything is written.
        encoder.encodeString(value.toString());
    }
}
