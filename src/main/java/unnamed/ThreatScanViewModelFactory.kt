/*
 * Dagger assisted factory that builds a ThreatScanViewModel from a ScanRequestBuilder supplied by
 * the caller.
 */
package unnamed

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ThreatScanViewModelFactory : AssistedViewModelFactory {
    fun create(scanData: ScanRequestBuilder): ThreatScanViewModel
}
