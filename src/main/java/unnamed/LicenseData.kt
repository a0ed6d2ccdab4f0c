package unnamed

/** A licence file's bytes, as the licence server signed it. */
class LicenseData(val bytes: ByteArray)
