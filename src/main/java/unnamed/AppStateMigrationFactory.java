package unnamed;

import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.datastore.universal.migration.qualifier.AppStateMigration"})
@DaggerGenerated
public final class AppStateMigrationFactory implements vy2<StateMigration> {
    public final ob7 migrationProvider;
    public final AppStateMigrationModule module;

    public AppStateMigrationFactory(AppStateMigrationModule module, ob7 provider) {
        this.module = module;
        this.migrationProvider = provider;
    }

    public static AppStateMigrationFactory create(AppStateMigrationModule module, ob7 provider) {
        return new AppStateMigrationFactory(module, provider);
    }

    public static StateMigration provideMigration(AppStateMigrationModule module, MigrateLegacySettingToAppState migrateLegacySettingToAppState) {
        // The module's result goes through z47.d before being returned, so every caller, including
        // get(), sees the same handling.
        return (StateMigration) z47.d(module.provideMigration(migrateLegacySettingToAppState));
    }

    @Override
    public StateMigration get() {
        return provideMigration(this.module, (MigrateLegacySettingToAppState) this.migrationProvider.get());
    }
}
