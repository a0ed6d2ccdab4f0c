package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Generated provider. Every get() builds a LegacySettingsMigrator from the injected Optional.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionalProviderFactory implements vy2<LegacySettingsMigrator> {
    public final OptionalModule module;
    public final ob7 optionalProvider;

    public OptionalProviderFactory(OptionalModule module, ob7 optional) {
        this.module = module;
        this.optionalProvider = optional;
    }

    public static OptionalProviderFactory create(OptionalModule module, ob7 optional) {
        return new OptionalProviderFactory(module, optional);
    }

    /**
     * The module result passes through z47.d and is then cast; a different type fails with
     * ClassCastException.
     */
    public static LegacySettingsMigrator provide(OptionalModule module, Optional optional) {
        return (LegacySettingsMigrator) z47.d(module.provide(optional));
    }

    @Override
    public LegacySettingsMigrator get() {
        return provide(this.module, (Optional) this.optionalProvider.get());
    }
}
