/*
 * Feeds each licensing emission into the holder as Available, so Unknown is never set again.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class LicenseStateUpdater(
    private val holder: LicenseHolder
) :
    FlowCollector<LicenseViewModel.LicenseState> {
    override suspend fun emit(value: LicenseViewModel.LicenseState) {
        holder.setState(LicenseHolder.LicenseState.Available(value.license))
    }
}
