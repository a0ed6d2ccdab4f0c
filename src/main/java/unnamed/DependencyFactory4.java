/*
 * Dagger-generated factory that returns a new DependencyHolder on each get call, wrapping whatever
 * Dependency its provider yields at that moment. create builds the factory from a provider, and
 * newInstance builds a holder from a ready dependency.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DependencyFactory4 implements Factory<DependencyHolder> {
    public final Provider provider;

    public DependencyFactory4(Provider provider) {
        this.provider = provider;
    }

    @Override
    public DependencyHolder get() {
        return newInstance((Dependency) provider.get());
    }

    public static DependencyFactory4 create(Provider provider) {
        return new DependencyFactory4(provider);
    }

    public static DependencyHolder newInstance(Dependency dependency) {
        return new DependencyHolder(dependency);
    }
}
