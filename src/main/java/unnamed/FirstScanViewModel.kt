package unnamed

/**
 * The first scan step: the user starts the first scan of the device, which the scan scheduler
 * runs once the detection modules are ready, and the onboarding goes on.
 */
class FirstScanViewModel(
    private val firstScan: FirstScanRequest,
    private val navigator: Navigator,
) : BaseViewModel(), Navigator by navigator {

    fun startScan() {
        firstScan.request()
        closeDestination(FirstScanDestination)
    }
}
