package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pairs a value with the serializer that reads and writes values of its type.
 */
public final class SerializedDataWrapper implements SerializedWrapper {
    public final Object value;
    public final qr4 serializer;

    public SerializedDataWrapper(Object value, qr4 serializer) {
        bl4.f(serializer, "serializer");
        this.value = value;
        this.serializer = serializer;
    }

    @Override // unnamed.SerializedWrapper
    public Object getValue() {
        return value;
    }

    @Override // unnamed.SerializedWrapper
    public Object write(Object t, OutputStream outputStream, kj1 continuation) {
        vq4.b(xo4.d, this.serializer, t, outputStream);
        return pv9.a;
    }

    @Override // unnamed.SerializedWrapper
    public Object read(InputStream inputStream, kj1 continuation) {
        return vq4.a(xo4.d, this.serializer, inputStream);
    }
}
