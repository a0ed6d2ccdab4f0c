package unnamed

/**
 * The address of the account site's enrolment page for this device, as the QR code carries it.
 */
data class EnrollLink(val url: String)
