package unnamed

import kotlinx.serialization.Serializable

/** A product licence file's bytes (its XML). */
@Serializable
class LicenseFileData(val bytes: ByteArray)
