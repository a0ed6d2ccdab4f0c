/*
 * Dagger factory that obtains a LegacySettingsMigrator by passing the Optional from the injected
 * provider to OptionalModule.provide on each get(). The static create and provide methods let
 * generated code build the factory or call the module without an instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionalProviderFactory implements Factory<LegacySettingsMigrator> {
    public final OptionalModule module;
    public final Provider optionalProvider;

    public OptionalProviderFactory(OptionalModule module, Provider optional) {
        this.module = module;
        this.optionalProvider = optional;
    }

    public static OptionalProviderFactory create(OptionalModule module, Provider optional) {
        return new OptionalProviderFactory(module, optional);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides and is then cast; a
     * different type fails with ClassCastException.
     */
    public static LegacySettingsMigrator provide(OptionalModule module, Optional optional) {
        return (LegacySettingsMigrator) Preconditions.checkNotNullFromProvides(module.provide(optional));
    }

    @Override
    public LegacySettingsMigrator get() {
        // The Optional is fetched fresh from the raw provider on every call and cast; a different
        // type fails with ClassCastException.
        return provide(this.module, (Optional) this.optionalProvider.get());
    }
}
