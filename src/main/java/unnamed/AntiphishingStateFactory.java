package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AntiphishingState. It has Singleton scope metadata and no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AntiphishingStateFactory implements vy2<AntiphishingState> {
    public final ob7<AntiphishingRepository> antiphishingRepository;

    /**
     * Despite the name, this provides a FeatureStateBuilder, which becomes the second constructor
     * argument.
     */
    public final ob7<FeatureStateBuilder> settingsStore;

    public final ob7<AntiphishingConfiguration> configuration;

    public AntiphishingStateFactory(
            ob7<AntiphishingRepository> antiphishingRepository, ob7<FeatureStateBuilder> settingsStore,
            ob7<AntiphishingConfiguration> configuration) {
        this.antiphishingRepository = antiphishingRepository;
        this.settingsStore = settingsStore;
        this.configuration = configuration;
    }

    @Override
    public AntiphishingState get() {
        // The argument order must match the AntiphishingState constructor: repository, builder,
        // configuration.
        return newInstance(antiphishingRepository.get(), settingsStore.get(), configuration.get());
    }

    public static AntiphishingStateFactory create(
            ob7<AntiphishingRepository> antiphishingRepository, ob7<FeatureStateBuilder> settingsStore,
            ob7<AntiphishingConfiguration> configuration) {
        return new AntiphishingStateFactory(antiphishingRepository, settingsStore, configuration);
    }

    public static AntiphishingState newInstance(
            AntiphishingRepository antiphishingRepository, FeatureStateBuilder settingsStore, AntiphishingConfiguration configuration) {
        return new AntiphishingState(antiphishingRepository, settingsStore, configuration);
    }
}
