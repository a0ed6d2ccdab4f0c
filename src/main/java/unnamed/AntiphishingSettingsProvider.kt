package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The anti-phishing protection's switches as a product offers them: the protection itself, its
 * browser protection and its scam protection.
 */
interface AntiphishingSettingsProvider {
    fun isAntiphishingEnabled(): Boolean

    fun setAntiphishingEnabled(enabled: Boolean)

    fun observeAntiphishingEnabled(): Flow<Boolean>

    fun isBrowserProtectionEnabled(): Boolean

    fun setBrowserProtectionEnabled(enabled: Boolean)

    fun observeBrowserProtectionEnabled(): Flow<Boolean>

    fun isScamProtectionEnabled(): Boolean

    fun setScamProtectionEnabled(enabled: Boolean)

    fun observeScamProtectionEnabled(): Flow<Boolean>
}
