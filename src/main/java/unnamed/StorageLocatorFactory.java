/*
 * A stateless factory, kept as a single instance in a holder class, that returns a new
 * StorageLocator on every get. newInstance constructs one directly without the factory.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageLocatorFactory implements Factory<StorageLocator> {

    public static abstract class InstanceHolder {
        public static final StorageLocatorFactory INSTANCE = new StorageLocatorFactory();

        public static StorageLocatorFactory instance() {
            return INSTANCE;
        }
    }

    public static StorageLocatorFactory create() {
        return InstanceHolder.instance();
    }

    public static StorageLocator newInstance() {
        return new StorageLocator();
    }

    @Override
    public StorageLocator get() {
        return newInstance();
    }
}
