package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BoundServiceFactory implements vy2<BoundService> {
    public final ob7 dependency;

    public BoundServiceFactory(ob7 dependency) {
        this.dependency = dependency;
    }

    public static BoundServiceFactory create(ob7 dependency) {
        return new BoundServiceFactory(dependency);
    }

    public static BoundService newInstance(BoundServiceSource source) {
        return new BoundService(source);
    }

    @Override
    public BoundService get() {
        return newInstance((BoundServiceSource) this.dependency.get());
    }
}
