/*
 * Dagger factory that yields the DataMigration bound under the AppStateMigration qualifier by
 * passing a MigrateLegacySettingToAppState from its provider to
 * AppStateMigrationModule.provideMigration. The scope metadata is empty, so each get() resolves
 * the provider again and calls the module again.
 */
package unnamed;

import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.datastore.universal.migration.qualifier.AppStateMigration"})
@DaggerGenerated
public final class AppStateMigrationFactory implements Factory<DataMigration> {
    public final Provider migrationProvider;
    public final AppStateMigrationModule module;

    public AppStateMigrationFactory(AppStateMigrationModule module, Provider provider) {
        this.module = module;
        this.migrationProvider = provider;
    }

    public static AppStateMigrationFactory create(AppStateMigrationModule module, Provider provider) {
        return new AppStateMigrationFactory(module, provider);
    }

    public static DataMigration provideMigration(AppStateMigrationModule module, MigrateLegacySettingToAppState migrateLegacySettingToAppState) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null migration.
        return (DataMigration) Preconditions.checkNotNullFromProvides(module.provideMigration(migrateLegacySettingToAppState));
    }

    @Override
    public DataMigration get() {
        // The provider is resolved on every call, before the module is invoked.
        return provideMigration(this.module, (MigrateLegacySettingToAppState) this.migrationProvider.get());
    }
}
