package unnamed

/** A licence file's bytes, as the licence server signed and sent it. */
class LicenseData(val bytes: ByteArray)
