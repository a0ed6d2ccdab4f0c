package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DependencyFactory4 implements vy2<DependencyHolder> {
    public final ob7 provider;

    public DependencyFactory4(ob7 provider) {
        this.provider = provider;
    }

    @Override
    public DependencyHolder get() {
        return newInstance((Dependency) provider.get());
    }

    public static DependencyFactory4 create(ob7 provider) {
        return new DependencyFactory4(provider);
    }

    public static DependencyHolder newInstance(Dependency dependency) {
        return new DependencyHolder(dependency);
    }
}
