package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ModelProviderFactory implements Provider<AntiTheftStorage> {
	public final Provider contextProvider;

	public ModelProviderFactory(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public AntiTheftStorage get() {
		// contextProvider must yield a ConfigSource here; any other type fails the cast.
		return provide((ConfigSource) contextProvider.get());
	}

	public static ModelProviderFactory create(Provider contextProvider) {
		return new ModelProviderFactory(contextProvider);
	}

	/**
	 * Builds a new storage on each call; reuse as a singleton comes from the component scope.
	 */
	public static AntiTheftStorage provide(ConfigSource model) {
		return new AntiTheftStorage(model);
	}
}
