/*
 * Dagger factory that builds a SettingsMigration. get fetches an AppVersionCodeMigration from the
 * provider on each call and passes it to the module's provideAppVersionMigration.
 */
package unnamed;

import com.quanorix.core.application.universal.update.domain.AppVersionCodeMigration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UpdateHelperFactory implements Factory<SettingsMigration> {
    public final AppVersionMigrationProvider module;
    public final Provider<AppVersionCodeMigration> providerProvider;

    public UpdateHelperFactory(AppVersionMigrationProvider module, Provider<AppVersionCodeMigration> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    /**
     * Static creation route that Dagger-generated code uses instead of the constructor.
     */
    public static UpdateHelperFactory create(AppVersionMigrationProvider module, Provider<AppVersionCodeMigration> provider) {
        return new UpdateHelperFactory(module, provider);
    }

    public static SettingsMigration provideUpdateHelper(AppVersionMigrationProvider module, AppVersionCodeMigration appVersionCodeMigration) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
        // callers never receive a null migration.
        return (SettingsMigration) Preconditions.checkNotNull(module.provideAppVersionMigration(appVersionCodeMigration));
    }

    @Override
    public SettingsMigration get() {
        // The provider is asked again on every get, so whether the instance is shared depends on
        // how the provider is scoped.
        return provideUpdateHelper(this.module, (AppVersionCodeMigration) this.providerProvider.get());
    }
}
