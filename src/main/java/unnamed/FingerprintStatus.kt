package unnamed

import android.content.Context
import android.hardware.fingerprint.FingerprintManager

/** Whether the device has a fingerprint reader with fingerprints enrolled. */
class FingerprintStatus(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isEnrolled(): Boolean = try {
        val manager = context.getSystemService(FingerprintManager::class.java)
        manager != null && manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    } catch (e: SecurityException) {
        false
    }
}
