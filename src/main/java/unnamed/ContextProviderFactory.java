/*
 * Dagger factory that supplies a ContextDependency by taking a Context from the injected provider
 * on each get() and passing it to ContextModule.provideContext. The static create and provide
 * methods let generated component code build the factory or call the module directly without an
 * instance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextProviderFactory implements Factory<ContextDependency> {
    public final ContextModule module;
    /**
     * Raw provider, so get() casts its result to Context; any other type fails with
     * ClassCastException.
     */
    public final Provider contextProvider;

    public ContextProviderFactory(ContextModule module, Provider context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static ContextProviderFactory create(ContextModule module, Provider context) {
        return new ContextProviderFactory(module, context);
    }

    public static ContextDependency provide(ContextModule module, Context context) {
        return module.provideContext(context);
    }

    @Override
    public ContextDependency get() {
        return provide(this.module, (Context) this.contextProvider.get());
    }
}
