package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of a threat scan, made per scan by ThreatScanViewModelFactory from the scan's
 * request.
 */
class ThreatScanViewModel(val scanData: ScanRequestBuilder) : ViewModel()
