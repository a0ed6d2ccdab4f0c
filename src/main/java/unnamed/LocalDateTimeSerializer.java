/*
 * Serializer for pa5 values, registered under the descriptor name kotlinx.datetime.LocalDateTime.
 * Encoding writes value.toString() through encoder.D, and decoding reads decoder.t() and hands it
 * to pa5.a_2.b with null and 2 as the remaining arguments.
 */
package unnamed;

public final class LocalDateTimeSerializer implements qr4 {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    public static final wf8 descriptor = ag8.a("kotlinx.datetime.LocalDateTime", a77.i.a);

    @Override
    public pa5 d(xx1 decoder) {
        bl4.f(decoder, "decoder");
        return pa5.a_2.b(pa5.Companion, decoder.t(), null, 2, null);
    }

    @Override
    public wf8 a() {
        return descriptor;
    }

    @Override
    public void e(tm2 encoder, Object value) {
        // Casts the untyped value to pa5 and delegates to serialize.
        serialize(encoder, (pa5) value);
    }

    public void serialize(tm2 encoder, pa5 value) {
        bl4.f(encoder, "encoder");
        bl4.f(value, "value");
        encoder.D(value.toString());
    }
}
