/*
 * Dagger factory that builds a StorageAccess from the application context and an
 * ExternalStorageProvider, both taken from injected providers.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextFactory implements Factory<StorageAccess> {
    public final Provider contextProvider;
    /**
     * Supplies the ExternalStorageProvider argument; the cast in get requires that type.
     */
    public final Provider settingsProvider;

    public ContextFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ContextFactory create(Provider provider, Provider provider2) {
        return new ContextFactory(provider, provider2);
    }

    public static StorageAccess newInstance(Context context, ExternalStorageProvider externalStorageProvider) {
        return new StorageAccess(context, externalStorageProvider);
    }

    /**
     * Reads both providers on every call and returns a new StorageAccess each time; the factory
     * itself caches nothing.
     */
    @Override
    public StorageAccess get() {
        return newInstance((Context) this.contextProvider.get(), (ExternalStorageProvider) this.settingsProvider.get());
    }
}
