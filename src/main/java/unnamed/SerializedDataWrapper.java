/*
 * DataStore Serializer that reads and writes one value as JSON with kotlinx.serialization's
 * default Json. The value given to the constructor is returned as the default, and the KSerializer
 * is used for both directions. The Continuation arguments are not used; both operations run
 * directly on the streams.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class SerializedDataWrapper implements Serializer {
    public final Object value;
    public final KSerializer serializer;

    public SerializedDataWrapper(Object value, KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.value = value;
        this.serializer = serializer;
    }

    @Override // androidx.datastore.core.Serializer
    public Object getDefaultValue() {
        // The stored default may be null, because only serializer is checked in the constructor.
        return value;
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object t, OutputStream outputStream, Continuation continuation) {
        JvmStreamsKt.encodeToStream(Json.Default, this.serializer, t, outputStream);
        return Unit.INSTANCE;
    }

    @Override // androidx.datastore.core.Serializer
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        // Decoding errors from the stream propagate to the caller unchanged.
        return JvmStreamsKt.decodeFromStream(Json.Default, this.serializer, inputStream);
    }
}
