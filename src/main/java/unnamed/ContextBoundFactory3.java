package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that builds a new ContextBoundService; the context comes from a provider qualified as
 * the application context.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class ContextBoundFactory3 implements vy2<ContextBoundService> {
    public final ob7 dependencyProvider;
    public final ob7 contextProvider;

    public ContextBoundFactory3(ob7 dependency, ob7 context) {
        this.dependencyProvider = dependency;
        this.contextProvider = context;
    }

    @Override
    public ContextBoundService get() {
        // Both providers are read at call time, so each get() creates a fresh service.
        return newInstance((ServiceDependency) dependencyProvider.get(), (Context) contextProvider.get());
    }

    public static ContextBoundFactory3 create(ob7 dependency,
            ob7 context) {
        return new ContextBoundFactory3(dependency, context);
    }

    public static ContextBoundService newInstance(ServiceDependency dependency, Context context) {
        return new ContextBoundService(dependency, context);
    }
}
