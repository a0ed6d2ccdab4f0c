/*
 * Dagger factory for ProvidedService, which takes no dependencies. create() always returns the
 * single factory held in InstanceHolder, while get() and newInstance() build a new ProvidedService
 * on every call, so the factory is shared but its products are not.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonFactory implements Factory<ProvidedService> {
    public static SingletonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProvidedService newInstance() {
        return new ProvidedService();
    }

    @Override
    public ProvidedService get() {
        return newInstance();
    }

    public abstract static class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
