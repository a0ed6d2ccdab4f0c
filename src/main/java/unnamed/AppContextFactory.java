/*
 * Dagger factory that builds an AppContextHolder around a Context taken from the provider, which
 * the qualifier metadata marks as the Hilt application context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class AppContextFactory implements Factory<AppContextHolder> {
    // Raw Provider; get casts whatever it returns to Context.
    public final Provider provider;

    public AppContextFactory(Provider provider) {
        this.provider = provider;
    }

    public static AppContextFactory create(Provider provider) {
        return new AppContextFactory(provider);
    }

    public static AppContextHolder newInstance(Context context) {
        return new AppContextHolder(context);
    }

    @Override
    public AppContextHolder get() {
        // Each call builds a new AppContextHolder; nothing is cached here.
        return newInstance((Context) this.provider.get());
    }
}
