package unnamed

import com.quanorix.next.feature.settings.BackupSettingsImportExport
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.ElementsIntoSet

/**
 * The settings parts that a settings backup exports and imports. The app contributes none, so
 * the set is empty unless a feature adds its own.
 */
@Module
@InstallIn(AppComponent::class)
class BackupSettingsModule {
    @Provides
    @ElementsIntoSet
    @BackupSettingsImportExport
    fun provideImportExport(): Set<ProductJsonParser> = emptySet()
}
