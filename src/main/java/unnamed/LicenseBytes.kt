package unnamed

/** A licence file's bytes, as the licence server sends them. */
class LicenseBytes(val bytes: ByteArray)
