package unnamed

/** The licence file that the app holds: its id and its sequence number, by which the server tells whether a newer one is due. */
data class LicenseFileInfo(val fileId: String, val sequenceNumber: Int)
