/*
 * Keeps the latest license state in memory: activate collects the licensing stream in the given
 * scope and LicenseStateUpdater writes each emission back through setState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class LicenseHolder(
    val licensing: LicenseViewModel
) :
    FeatureController {
    sealed class LicenseState {
        object Unknown : LicenseState()
        data class Available(val license: License) : LicenseState()
    }

    private var currentState: LicenseState = LicenseState.Unknown

    fun getState(): LicenseState {
        // Unknown is still returned after logging, so callers must handle it until a license
        // arrives.
        if (currentState is LicenseState.Unknown) {
            Logger3.get().error("current license info is not available")
        }
        return currentState
    }

    internal fun setState(value: LicenseState) {
        currentState = value
    }

    /**
     * Collection lasts until featureScope is cancelled.
     */
    override fun activate(featureScope: CoroutineScope) {
        featureScope.launch {
            licensing.observeLicenseState().asFlow()
                .collect(LicenseStateUpdater(this@LicenseHolder))
        }
    }
}
