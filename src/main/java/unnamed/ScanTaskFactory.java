/*
 * Dagger factory that builds a KeyStoreManager, whatever the class name suggests. get() reads a
 * KeyStoreManager.KeyStoreType from the stored provider on every call and passes it to the
 * constructor through newInstance. create() only wraps the provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanTaskFactory implements Factory<KeyStoreManager> {
    public final Provider keySourceProvider;

    public ScanTaskFactory(Provider keySourceProvider) {
        this.keySourceProvider = keySourceProvider;
    }

    @Override
    public KeyStoreManager get() {
        return newInstance((KeyStoreManager.KeyStoreType) keySourceProvider.get());
    }

    public static ScanTaskFactory create(Provider keySourceProvider) {
        return new ScanTaskFactory(keySourceProvider);
    }

    public static KeyStoreManager newInstance(KeyStoreManager.KeyStoreType keySource) {
        return new KeyStoreManager(keySource);
    }
}
