/*
 * Base for serializable messages that writes a message into a byte array of exactly the length
 * getCount reports.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseMessage implements SerializableMessage {
    protected int memoizedSerializedSize = 0;

    public abstract int measure(SerializationSchema input);

    public final byte[] toByteArray() {
        try {
            // The array and the sink both cover exactly count bytes, so writing depends on
            // getCount matching what mergeFrom writes.
            int count = getCount();
            byte[] bytes = new byte[count];
            CodedSink output = CodedSink.forArray(bytes, 0, count);
            mergeFrom(output);
            output.verifyFull();
            return bytes;
        } catch (IOException e) {
            // IOException is rethrown as an unchecked RuntimeException naming the class, so
            // toByteArray declares no checked exception.
            String prefix = "Serializing " + getClass().getName() + " to a byte array";
            throw new RuntimeException(prefix + " threw an IOException (should never happen).", e);
        }
    }
}
