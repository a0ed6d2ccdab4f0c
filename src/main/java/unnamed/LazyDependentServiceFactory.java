/*
 * Builds a new LazyDependentService on each get call from a core object and two Lazy handles that
 * wrap the other providers. create builds the factory from providers, and newInstance constructs a
 * service from ready values.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LazyDependentServiceFactory implements Factory<LazyDependentService> {
    public final Provider coreProvider;
    public final Provider firstLazyProvider;
    public final Provider secondLazyProvider;

    public LazyDependentServiceFactory(Provider coreProvider, Provider firstLazyProvider, Provider secondLazyProvider) {
        this.coreProvider = coreProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
    }

    public static LazyDependentServiceFactory create(Provider coreProvider, Provider firstLazyProvider, Provider secondLazyProvider) {
        return new LazyDependentServiceFactory(coreProvider, firstLazyProvider, secondLazyProvider);
    }

    public static LazyDependentService newInstance(DependentServiceCore core, Lazy first, Lazy second) {
        return new LazyDependentService(core, first, second);
    }

    @Override
    public LazyDependentService get() {
        // DoubleCheck.lazy defers each provider until its Lazy is first read and then caches the
        // result. The two dependencies are therefore not created with the service, and each is
        // created at most once per service.
        return newInstance((DependentServiceCore) this.coreProvider.get(), DoubleCheck.lazy(this.firstLazyProvider), DoubleCheck.lazy(this.secondLazyProvider));
    }
}
