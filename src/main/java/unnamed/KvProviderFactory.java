/*
 * Dagger factory for KvProvider. get takes a ContextHolder from the stored provider, casting the
 * raw result, and passes it to newInstance, so every call builds a new KvProvider. create only
 * wraps the provider in a new factory.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KvProviderFactory implements Factory<KvProvider> {
    public final Provider provider;

    public KvProviderFactory(Provider contextProvider) {
        this.provider = contextProvider;
    }

    public static KvProviderFactory create(Provider contextProvider) {
        return new KvProviderFactory(contextProvider);
    }

    public static KvProvider newInstance(ContextHolder contextHolder) {
        return new KvProvider(contextHolder);
    }

    @Override
    public KvProvider get() {
        return newInstance((ContextHolder) this.provider.get());
    }
}
