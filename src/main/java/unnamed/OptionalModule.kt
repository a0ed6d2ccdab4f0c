package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import java.util.Optional

/**
 * Unwraps the legacy settings' migrator that a feature binds as an optional one; it is asked for
 * only where one is bound.
 */
@Module
@InstallIn(AppComponent::class)
class OptionalModule {
    @Provides
    fun provide(optional: Optional<LegacySettingsMigrator>): LegacySettingsMigrator = optional.get()
}
