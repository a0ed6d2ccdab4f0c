package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated provider that delegates to module.provideContext with the application-qualified
 * Context. Each get() calls it again, with no caching here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextProviderFactory implements vy2<ContextDependency> {
    public final ContextModule module;
    public final ob7 contextProvider;

    public ContextProviderFactory(ContextModule module, ob7 context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static ContextProviderFactory create(ContextModule module, ob7 context) {
        return new ContextProviderFactory(module, context);
    }

    /**
     * Static form, so callers can build the dependency without a factory instance.
     */
    public static ContextDependency provide(ContextModule module, Context context) {
        return module.provideContext(context);
    }

    @Override
    public ContextDependency get() {
        return provide(this.module, (Context) this.contextProvider.get());
    }
}
