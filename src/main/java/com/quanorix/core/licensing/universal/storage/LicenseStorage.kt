/*
 * Keeps a signed license in a persisted app-state cache and a backing file, and publishes it as a
 * flow of mapped results. Collecting licenseFlowMapped merges cache updates with a sync that reads
 * the file, verifies its signature, parses it, resolves its type and writes the result to the
 * cache. The `disabled` flag makes that sync happen once per instance. readMutex serializes the
 * sync attempts. writeMutex serializes every cache and file write, so storeLicense, refreshCache
 * and the sync never interleave. If the flow fails with an IllegalStateException, the cache is
 * cleared and re-synced, and collection is retried once.
 */
package com.quanorix.core.licensing.universal.storage

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.nullable
import unnamed.AppStateStore
import unnamed.FileParser
import unnamed.LicenseCache
import unnamed.LicenseException
import unnamed.LicenseFileData
import unnamed.LicenseMapper
import unnamed.LicenseResult
import unnamed.LicenseTypeResolver
import unnamed.Logger
import unnamed.NativeLoadWaiter
import unnamed.SignatureVerifier
import unnamed.SuspendCallback

public class LicenseStorage internal constructor(
    private val logger: Logger,
    private val signatureVerifier: SignatureVerifier,
    private val licenseTypeResolver: LicenseTypeResolver,
    private val fileParser: FileParser,
    private val fileRepository: LicenseFileRepository,
    private val nativeLoadWaiter: NativeLoadWaiter,
    private val licenseMapper: LicenseMapper,
    dataStore: AppStateStore,
) {
    /**
     * Set once the license has been synchronized from the license file;
     * later synchronization attempts are skipped.
     */
    private var disabled = false

    /**
     * The cache is backed by the given dataStore, and its callback does nothing when invoked.
     */
    private val licenseCache: LicenseCache =
        LicenseCache(
            dataStore,
            object : SuspendCallback {
                override suspend fun call() {
                    // No operation
                }
            },
        )

    /**
     * This guards the check-then-sync of `disabled` in both syncStateFlow and handleSyncError, and
     * writeMutex is always taken inside it, never the reverse.
     */
    private val readMutex = Mutex()
    private val writeMutex = Mutex()

    // Synchronizes the cache with the license file, waiting for the native part when a cached value exists.
    private val syncStateFlow = flow<Nothing> {
        readMutex.withLock {
            // The flow emits nothing, so merging it adds only this side effect, and it runs again
            // on each new collection.
            if (disabled) return@flow
            if (licenseCache.get(CachedLicense) != null) {
                nativeLoadWaiter.await()
            }
            writeMutex.withLock {
                syncLicense()
                // The flag is set only after syncLicense returns, so if the sync throws, a later
                // collection tries again.
                disabled = true
            }
        }
    }

    /**
     * Repeated equal cache values are dropped, so Found(a) followed by the same Found(a) reaches
     * the mapper once. conflate lets a slow collector see only the newest result.
     */
    public val licenseFlowMapped: Flow<LicenseResult?> =
        merge(licenseCache.flow(CachedLicense)
            .distinctUntilChanged(), syncStateFlow)
            .recoverIllegalState()
            .catch {
                // This runs after the retry, so only failures that survive the single recovery are
                // logged here and rethrown to the collector.
                logger.error("Failed to read license cache", it)
                throw it
            }
            .map(licenseMapper::map)
            .conflate()

    public suspend fun refreshCache() {
        // Both changes happen under writeMutex, so a concurrent storeLicense cannot land between
        // the file delete and the cache reset.
        writeMutex.withLock {
            fileRepository.delete()
            licenseCache.set(CachedLicense, LicenseResult.None)
        }
    }

    /**
     * Returns the stored bytes as they are, without signature checking or parsing, and takes no
     * lock. A missing file gives null.
     */
    public suspend fun readCachedLicense(): LicenseFileData? {
        val bytes = when (val read = fileRepository.read()) {
            is LicenseFileRepository.ReadResult.Missing -> null
            is LicenseFileRepository.ReadResult.Data -> read.bytes
        }
        return bytes?.let { LicenseFileData(it) }
    }

    private suspend fun syncLicense() {
        val license =
            processFileResult(fileRepository.read())
        licenseCache.set(CachedLicense, license)
    }

    /**
     * Retries once after an [IllegalStateException], re-synchronizing the cache from the license file.
     */
    private fun Flow<LicenseResult?>.recoverIllegalState() = retry(1) { cause ->
        when (cause) {
            is IllegalStateException -> handleSyncError(cause).let { true }
            else -> false
        }
    }

    private suspend fun handleSyncError(cause: IllegalStateException) = readMutex.withLock {
        // When the sync already ran, this returns at once, and retry still resubscribes because
        // the predicate yields true.
        if (disabled) return@withLock

        logger.warn("9982cc9aea86f03941968653844e786852b3326de3c2b082fca2ba68e7005fc9", cause)

        licenseCache.set(CachedLicense, null)

        writeMutex.withLock {
            syncLicense()
            disabled = true
        }
    }

    /**
     * Stores the license to the cache and storage.
     * */
    internal suspend fun storeLicense(bytes: ByteArray, isLegacySession: Boolean) {
        writeMutex.withLock {
            // The signature is checked first, and an Invalid result throws LicenseException out of
            // this method. Nothing is cached or written in that case, because both writes come
            // after.
            val licenseFile = fileParser.parse(bytes.verifySignature())
            licenseTypeResolver.resolve(licenseFile, isLegacySession)
            licenseCache.set(CachedLicense, LicenseResult.Found(licenseFile, isLegacySession))
            // The cache is updated before the file, so if this write throws, the cache already
            // holds the new license.
            fileRepository.write(bytes, isLegacySession)
        }
    }

    /**
     * A missing file gives None. So does a LicenseException from verification or parsing, which is
     * logged. Any other exception propagates to the caller.
     */
    private suspend fun processFileResult(read: LicenseFileRepository.ReadResult): LicenseResult {
        return when (read) {
            is LicenseFileRepository.ReadResult.Missing -> LicenseResult.None
            is LicenseFileRepository.ReadResult.Data -> try {
                val file = fileParser.parse(read.bytes.verifySignature())
                licenseTypeResolver.resolve(file, read.isLegacySession)

                LicenseResult.Found(file, read.isLegacySession)
            } catch (ex: LicenseException) {
                logger.error("85cde7a886f1be0bd73117b5fe44644d0aa8267ed4888e3bcce5a27236de5831", ex)
                LicenseResult.None
            }
        }
    }

    @Throws(LicenseException::class)
    private suspend fun ByteArray.verifySignature(): ByteArray {
        // Only the verified payload is returned, and the caller parses that instead of the raw
        // input.
        return when (val result = signatureVerifier.verify(this)) {
            is SignatureVerifier.VerificationResult.Valid -> result.payload
            is SignatureVerifier.VerificationResult.Invalid -> throw LicenseException("Licence signature invalid.")
        }
    }

    /**
     * The default is null and the serializer is nullable, so null stays distinct from
     * LicenseResult.None. A non-null value makes syncStateFlow wait for the native load.
     */
    private object CachedLicense :
        AppStateKey<LicenseResult?>(
            null,
            LicenseResult.serializer().nullable,
        )
}
