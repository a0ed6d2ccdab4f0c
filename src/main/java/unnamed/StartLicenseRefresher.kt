package unnamed

/** The licence's refresh when the app's licence refresh starts (LicenseRefreshFeature): at once. */
class StartLicenseRefresher : LicenseRefresher {
    override fun getRefreshEventAsync(): suspend () -> Unit = {}
}
