/*
 * Writes a value to the store's file through the serializer, creating the parent directory first.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SerializedFileStore(file: File, serializer: Serializer) : FileStore(file, serializer), SuspendingAction2 {
    override suspend fun perform(value: Any?) {
        ensureParentDirectory()

        FileOutputStream(file).use { out ->
            serializer.write(value, OutputSink(out))
            // The data is forced to storage before the stream closes.
            out.fd.sync()
        }
    }
}
