/*
 * Keeps one license as raw bytes in either a main file or a sibling file with an ".offline"
 * suffix, and publishes the current activation state as a flow. The state starts as null and is
 * filled from disk by the first subscriber, and collectors never see that null. requestActivation
 * removes both files and publishes NoActivation. submitLicense writes one file, removes the other
 * and publishes a LicenseRequest. IOExceptions from writes become EcpException, while failures
 * while loading are logged and treated as NoActivation.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LicenseStorage(
    private val logger: ErrorReporter,
    licenseFilePath: String,
    private val dispatchers: ActivationRepository,
) : LicenseActivation {

    private val licenseFile = File(licenseFilePath)
    private val offlineLicenseFile = File("$licenseFilePath.offline")

    private val mutex = Mutex()
    /**
     * Null means nothing has been loaded or set yet.
     */
    private val statusFlow = MutableStateFlow<LicenseActivation.ActivationState?>(null)
    override val status: Flow<LicenseActivation.ActivationState> = statusFlow.onSubscription {
        // The lock makes subscribers that arrive together wait for a single disk read instead of
        // each reading the files.
        mutex.withLock {
            // load the stored state only once, on the first subscription
            if (statusFlow.value == null) {
                statusFlow.value = loadLicenseStatus()
            }
        }
    }.filterNotNull()

    @Throws(EcpException::class)
    override suspend fun requestActivation() {
        try {
            withContext(dispatchers.io()) {
                // Clearing both files means a later load finds neither and falls back to
                // NoActivation.
                licenseFile.delete()
                offlineLicenseFile.delete()
            }
        } catch (e: IOException) {
            throw EcpException("Failed to clear license files", e)
        }

        // Any non-null value set here also stops a later first subscriber from reloading state
        // from disk.
        statusFlow.value = LicenseActivation.ActivationState.NoActivation
    }

    @Throws(EcpException::class)
    override suspend fun submitLicense(licenseData: LicenseData, offline: Boolean) {
        try {
            withContext(dispatchers.io()) {
                // At most one of the two files is kept, so a load can tell the mode. For example,
                // offline = true writes "<path>.offline" and removes "<path>".
                if (offline) {
                    offlineLicenseFile.writeBytes(licenseData.bytes)
                    licenseFile.delete()
                } else {
                    licenseFile.writeBytes(licenseData.bytes)
                    offlineLicenseFile.delete()
                }
            }
        } catch (e: IOException) {
            throw EcpException("Failed to store license file", e)
        }

        statusFlow.value = LicenseActivation.ActivationState.LicenseRequest(licenseData, offline)
    }

    private suspend fun loadLicenseStatus(): LicenseActivation.ActivationState {
        try {
            return withContext(dispatchers.io()) {
                when {
                    // The main file is checked first, so if both files exist the state is treated
                    // as online.
                    licenseFile.exists() -> LicenseActivation.ActivationState.LicenseRequest(LicenseData(licenseFile.readBytes()), false)
                    offlineLicenseFile.exists() -> LicenseActivation.ActivationState.LicenseRequest(LicenseData(offlineLicenseFile.readBytes()), true)
                    else -> LicenseActivation.ActivationState.NoActivation
                }
            }
        } catch (e: IOException) {
            // A read failure is logged and reported as NoActivation rather than failing the
            // subscriber.
            logger.logErrorWithCause("7686b0bea7f99b8c87bf7508ed2c9691b18eab27dfc2fac3d085c9660621a458", e)
            return LicenseActivation.ActivationState.NoActivation
        }
    }

    companion object

}
