package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LazyDependentServiceFactory implements vy2<LazyDependentService> {
    public final ob7 coreProvider;
    public final ob7 firstLazyProvider;
    public final ob7 secondLazyProvider;

    public LazyDependentServiceFactory(ob7 coreProvider, ob7 firstLazyProvider, ob7 secondLazyProvider) {
        this.coreProvider = coreProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
    }

    public static LazyDependentServiceFactory create(ob7 coreProvider, ob7 firstLazyProvider, ob7 secondLazyProvider) {
        return new LazyDependentServiceFactory(coreProvider, firstLazyProvider, secondLazyProvider);
    }

    public static LazyDependentService newInstance(DependentServiceCore core, ew4 first, ew4 second) {
        return new LazyDependentService(core, first, second);
    }

    @Override
    public LazyDependentService get() {
        return newInstance((DependentServiceCore) this.coreProvider.get(), sa2.b(this.firstLazyProvider), sa2.b(this.secondLazyProvider));
    }
}
