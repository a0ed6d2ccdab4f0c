/*
 * Dagger factory for ProvidedService, which has no dependencies. create returns one shared factory
 * held in a holder class, and each get builds a new, unscoped instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory
implements Factory<ProvidedService> {
    public static ProviderFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProvidedService newInstance() {
        return new ProvidedService();
    }

    @Override
    public ProvidedService get() {
        return ProviderFactory.newInstance();
    }

    /**
     * The JVM initializes the holder on first access, so the shared factory is created only when
     * create is first called.
     */
    public static abstract class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();

        public static ProviderFactory getInstance() {
            return INSTANCE;
        }
    }

}
