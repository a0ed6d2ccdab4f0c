/*
 * Dagger factory for AnalyticsManager. Each get call asks the two providers for a Settings2 and a
 * Clock3 and passes them to newInstance, which constructs a new manager. The Singleton scope
 * annotation is recorded as metadata only, and nothing in this class caches the result, so
 * repeated get calls build separate instances.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsManagerFactory implements Factory<AnalyticsManager> {
    public final Provider configProvider;
    public final Provider keyProvider;

    @Override
    public AnalyticsManager get() {
        return newInstance((Settings2) this.configProvider.get(), (Clock3) this.keyProvider.get());
    }

    public AnalyticsManagerFactory(Provider configProvider, Provider keyProvider) {
        this.configProvider = configProvider;
        this.keyProvider = keyProvider;
    }

    public static AnalyticsManagerFactory create(Provider configProvider, Provider keyProvider) {
        return new AnalyticsManagerFactory(configProvider, keyProvider);
    }

    public static AnalyticsManager newInstance(Settings2 config, Clock3 key) {
        return new AnalyticsManager(config, key);
    }
}
