/*
 * Dagger factory that reads a Set from its provider on each get call and wraps it in a new
 * SetHolder. create stores the provider, and newInstance builds a holder from a set directly.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHolderFactory implements Factory<SetHolder> {

	public final Provider dependenciesProvider;

	public SetHolderFactory(Provider dependenciesProvider) {
		this.dependenciesProvider = dependenciesProvider;
	}

	@Override
	public SetHolder get() {
		return newInstance((Set) this.dependenciesProvider.get());
	}

	public static SetHolderFactory create(Provider dependenciesProvider) {
		return new SetHolderFactory(dependenciesProvider);
	}

	public static SetHolder newInstance(Set dependencies) {
		return new SetHolder(dependencies);
	}
}
