/*
 * Builds a new AnalyticsViewModel on every get, taking the AnalyticsManager from the provider at
 * that moment rather than at construction. The static create and newInstance build either object
 * without an existing factory.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory2 implements vy2<AnalyticsViewModel> {
    public final ob7 provider;

    public ViewModelFactory2(ob7 provider) {
        this.provider = provider;
    }

    public static ViewModelFactory2 create(ob7 provider) {
        return new ViewModelFactory2(provider);
    }

    public static AnalyticsViewModel newInstance(AnalyticsManager analyticsManager) {
        return new AnalyticsViewModel(analyticsManager);
    }

    @Override
    public AnalyticsViewModel get() {
        return newInstance((AnalyticsManager) this.provider.get());
    }
}
