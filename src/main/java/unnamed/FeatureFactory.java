/*
 * Dagger factory that builds a new Feature on each get, from a FeatureDependency pulled from the
 * ob7 provider at that moment. newInstance lets callers build one directly with a dependency they
 * supply.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFactory implements vy2<Feature> {
    public final ob7 dependencyProvider;

    public FeatureFactory(ob7 dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static FeatureFactory create(ob7 dependencyProvider) {
        return new FeatureFactory(dependencyProvider);
    }

    public static Feature newInstance(FeatureDependency dependency) {
        return new Feature(dependency);
    }

    @Override
    public Feature get() {
        // The provider's value is cast unchecked; a binding of another type throws
        // ClassCastException here.
        return newInstance((FeatureDependency) this.dependencyProvider.get());
    }
}
