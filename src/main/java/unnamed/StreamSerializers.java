/*
 * Reads or writes one object over a stream with the given serializer set. Each method first passes
 * every argument with its name to bl4.f. It then wraps the stream in a reader or writer and
 * delegates to kq4. The wrapper's b or h call sits in finally, so it runs even when kq4 throws.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamSerializers {
    public static final Object deserialize(xo4 serializers, a52 deserializer, InputStream inputStream) {
        bl4.f(serializers, "<this>");
        bl4.f(deserializer, "deserializer");
        bl4.f(inputStream, "stream");
        bo4 reader = new bo4(inputStream);
        try {
            return kq4.a(serializers, deserializer, reader);
        } finally {
            reader.b();
        }
    }

    public static final void serialize(xo4 serializers, lg8 serializer, Object obj, OutputStream outputStream) {
        bl4.f(serializers, "<this>");
        bl4.f(serializer, "serializer");
        bl4.f(outputStream, "stream");
        lq4 writer = new lq4(outputStream);
        try {
            kq4.b(serializers, writer, serializer, obj);
        } finally {
            writer.h();
        }
    }
}
