/*
 * Dagger factory that wraps the Dependency obtained from its provider in a new DependencyHolder on
 * every get call. create builds the factory, and newInstance builds a holder directly without any
 * provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory3 implements Factory<DependencyHolder> {

	public final Provider dependencyProvider;

	public DependencyFactory3(Provider dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public DependencyHolder get() {
		return newInstance((Dependency) this.dependencyProvider.get());
	}

	public static DependencyFactory3 create(Provider dependencyProvider) {
		return new DependencyFactory3(dependencyProvider);
	}

	public static DependencyHolder newInstance(Dependency dependency) {
		return new DependencyHolder(dependency);
	}
}
