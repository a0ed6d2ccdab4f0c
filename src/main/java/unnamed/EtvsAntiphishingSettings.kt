/*
 * Adapts AntiphishingSettingsStore to AntiphishingSettingsProvider for the antiphishing toggle
 * only: reading, writing and observing it delegate to the store, while every browser-protection
 * and scam-protection member throws IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

class EtvsAntiphishingSettings(
    private val antiphishingSettings: AntiphishingSettingsStore,
) : AntiphishingSettingsProvider {
    /**
     * Throws as soon as it is called, so even building the flow fails before any collection.
     */
    override fun observeBrowserProtectionEnabled(): Flow<Boolean> {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    /**
     * Reads the store on every call, with nothing cached here.
     */
    override fun isAntiphishingEnabled(): Boolean = antiphishingSettings.isAntiphishingEnabled()

    override fun observeScamProtectionEnabled(): Flow<Boolean> {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    override fun isBrowserProtectionEnabled(): Boolean {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    override fun setAntiphishingEnabled(enabled: Boolean) {
        antiphishingSettings.setAntiphishingEnabled(enabled)
    }

    override fun setBrowserProtectionEnabled(enabled: Boolean) {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    override fun setScamProtectionEnabled(enabled: Boolean) {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    /**
     * asFlow turns the store's RxJava status stream into a Flow, and each status maps to its
     * isEnabled value.
     */
    override fun observeAntiphishingEnabled(): Flow<Boolean> =
        antiphishingSettings.observeAntiphishingStatus().asFlow().map { status ->
            status.isEnabled()
        }

    override fun isScamProtectionEnabled(): Boolean {
        throw IllegalStateException("This setting should not be accessed in ETVS")
    }

    companion object
}
