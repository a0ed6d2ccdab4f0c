package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The store where the legacy app kept the link scanner's promo setting, which
 * [LinkScannerPromoMigrator] carries over to the app state.
 */
interface LegacyDataStore {
    fun read(): Flow<Settings>

    /** The legacy promo setting: whether the promo [isEnabled]. */
    data class Settings(val isEnabled: Boolean)
}
