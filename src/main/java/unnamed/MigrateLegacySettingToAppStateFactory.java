/*
 * Dagger factory that builds a MigrateLegacySettingToAppState from three providers. get creates a
 * new instance on every call, so the Singleton recorded in ScopeMetadata is not enforced by this
 * class itself.
 */
package unnamed;

import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MigrateLegacySettingToAppStateFactory implements Factory<MigrateLegacySettingToAppState> {
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public MigrateLegacySettingToAppStateFactory(Provider firstProvider,
            Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Only stores the providers; none of them is queried until get runs.
     */
    public static MigrateLegacySettingToAppStateFactory create(Provider firstProvider,
            Provider secondProvider, Provider thirdProvider) {
        return new MigrateLegacySettingToAppStateFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Static construction path used by get, and also usable by code that already holds resolved
     * dependencies.
     */
    public static MigrateLegacySettingToAppState newInstance(Provider first,
                                                             List second, SettingsMigrationSource third) {
        return new MigrateLegacySettingToAppState(first, second, third);
    }

    @Override
    public MigrateLegacySettingToAppState get() {
    // The first provider is passed through unresolved, so MigrateLegacySettingToAppState receives
    // the Provider itself. Only the second and third providers are resolved here and cast to List
    // and SettingsMigrationSource, and a wrong type fails with ClassCastException.
    return newInstance(firstProvider, (List) secondProvider.get(), (SettingsMigrationSource) thirdProvider.get());
  }
}
