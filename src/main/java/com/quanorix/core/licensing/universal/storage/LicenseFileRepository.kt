package com.quanorix.core.licensing.universal.storage

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed licence file that [LicenseStorage] keeps, with whether it came in a legacy session
 * (a marker file beside it).
 */
public class LicenseFileRepository(private val file: File) {
    private val legacyMarker = File(file.path + ".legacy")

    internal suspend fun read(): ReadResult = withContext(Dispatchers.IO) {
        if (file.isFile) ReadResult.Data(file.readBytes(), legacyMarker.exists()) else ReadResult.Missing
    }

    internal suspend fun write(bytes: ByteArray, isLegacySession: Boolean): Unit = withContext(Dispatchers.IO) {
        file.writeBytes(bytes)
        if (isLegacySession) legacyMarker.createNewFile() else legacyMarker.delete()
    }

    internal suspend fun delete(): Unit = withContext(Dispatchers.IO) {
        file.delete()
        legacyMarker.delete()
    }

    internal sealed interface ReadResult {
        data object Missing : ReadResult

        class Data(val bytes: ByteArray, val isLegacySession: Boolean) : ReadResult
    }
}
