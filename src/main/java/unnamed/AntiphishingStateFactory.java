/*
 * Dagger factory for AntiphishingState. Each get call resolves the repository, FeatureStateBuilder
 * and configuration providers and passes them to the static newInstance, which runs the
 * AntiphishingState constructor. This class keeps no instance between calls. create builds the
 * factory from providers, and newInstance builds the state from already resolved objects.
 */
package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.AntiphishingConfiguration;
import com.quanorix.feature.antiphishing.domain.shared.AntiphishingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AntiphishingStateFactory implements Factory<AntiphishingState> {
    /**
     * Providers are resolved only inside get, never in the constructor.
     */
    public final Provider<AntiphishingRepository> antiphishingRepository;

    public final Provider<FeatureStateBuilder> settingsStore;

    public final Provider<AntiphishingConfiguration> configuration;

    public AntiphishingStateFactory(
            Provider<AntiphishingRepository> antiphishingRepository, Provider<FeatureStateBuilder> settingsStore,
            Provider<AntiphishingConfiguration> configuration) {
        this.antiphishingRepository = antiphishingRepository;
        this.settingsStore = settingsStore;
        this.configuration = configuration;
    }

    @Override
    public AntiphishingState get() {
        // Argument order must match the AntiphishingState constructor: repository,
        // FeatureStateBuilder, then configuration.
        return newInstance(antiphishingRepository.get(), settingsStore.get(), configuration.get());
    }

    public static AntiphishingStateFactory create(
            Provider<AntiphishingRepository> antiphishingRepository, Provider<FeatureStateBuilder> settingsStore,
            Provider<AntiphishingConfiguration> configuration) {
        return new AntiphishingStateFactory(antiphishingRepository, settingsStore, configuration);
    }

    public static AntiphishingState newInstance(
            AntiphishingRepository antiphishingRepository, FeatureStateBuilder settingsStore, AntiphishingConfiguration configuration) {
        return new AntiphishingState(antiphishingRepository, settingsStore, configuration);
    }
}
