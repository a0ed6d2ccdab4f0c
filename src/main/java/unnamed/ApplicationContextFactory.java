/*
 * Dagger factory that yields a ContextHolder wrapping the Context from its provider; the qualifier
 * metadata marks that provider as the application context. create only wraps a provider, and each
 * get call resolves the provider and creates a new ContextHolder through the static
 * provideInstance.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationContextFactory implements Factory<ContextHolder> {
    public final Provider contextProvider;

    public ApplicationContextFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ApplicationContextFactory create(Provider contextProvider) {
        return new ApplicationContextFactory(contextProvider);
    }

    public static ContextHolder provideInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        return provideInstance((Context) this.contextProvider.get());
    }
}
