/*
 * Returns a new BoundService on every get call, built from the BoundServiceSource that its
 * provider returns. create builds the factory from a provider, and newInstance constructs a
 * service directly from a ready source.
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
public final class BoundServiceFactory implements Factory<BoundService> {
    public final Provider dependency;

    public BoundServiceFactory(Provider dependency) {
        this.dependency = dependency;
    }

    public static BoundServiceFactory create(Provider dependency) {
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
