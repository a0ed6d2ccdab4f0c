package unnamed

/** Tells when the licence is to be refreshed: the function it gives returns at the next refresh. */
interface LicenseRefresher {
    fun getRefreshEventAsync(): suspend () -> Unit
}
