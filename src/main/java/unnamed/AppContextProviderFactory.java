/*
 * Dagger factory that builds a fresh AppContextComponent on every get() from the Context its
 * provider returns; newInstance does the same from a Context given directly.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppContextProviderFactory implements Factory<AppContextComponent> {
    public final Provider contextProvider;

    public AppContextProviderFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppContextProviderFactory create(Provider provider) {
        return new AppContextProviderFactory(provider);
    }

    public static AppContextComponent newInstance(Context context) {
        return new AppContextComponent(context);
    }

    @Override
    public AppContextComponent get() {
        // The provider is raw, so its result is cast; anything that is not a Context throws
        // ClassCastException here.
        return newInstance((Context) this.contextProvider.get());
    }
}
