/*
 * A version 8 settings migration that copies the inverted legacy enabled flag into the app state
 * store as the link-scanner promo suppressed value.
 */
package unnamed

import com.quanorix.feature.antiphishing.domain.shared.LinkScannerPromoSuppressedKey
import java.util.Optional
import kotlinx.coroutines.flow.first

class LinkScannerPromoMigrator(
    private val legacyDataStoreOptional: Optional<LegacyDataStore>
) : SettingsMigration {

    override fun version(): Int = MigrationVersion.of(8)

    override suspend fun migrate(source: SettingsMigrationSource, appStateStore: AppStateStore) {
        // With no legacy store there is nothing to carry over, so nothing is written.
        if (!legacyDataStoreOptional.isPresent) return
        // first() takes the store's current value and stops collecting.
        val legacySettings = legacyDataStoreOptional.get().read().first()

        appStateStore.setAppState(
            declaration = LinkScannerPromoSuppressedKey,
            data = legacySettings.isEnabled.not()
        )
    }
}
