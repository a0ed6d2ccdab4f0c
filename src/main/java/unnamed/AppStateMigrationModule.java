package unnamed;

import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;

/**
 * Binds the migration that the app state store runs before it is first used: the legacy
 * settings' migration.
 */
public final class AppStateMigrationModule {
    public DataMigration provideMigration(MigrateLegacySettingToAppState migration) {
        return migration;
    }
}
