/*
 * Dagger-generated factory that builds a new ContextBoundService on each get call. The
 * ServiceDependency and the application Context are pulled from their Providers at call time and
 * cast, so the providers must yield those types. create builds the factory from providers, and
 * newInstance builds the service from ready values.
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
public final class ContextBoundServiceFactory implements Factory<ContextBoundService> {
    public final Provider dependencyProvider;
    // Supplies the Context qualified as the application context, as the QualifierMetadata
    // annotation records.
    public final Provider contextProvider;

    public ContextBoundServiceFactory(Provider dependency, Provider context) {
        this.dependencyProvider = dependency;
        this.contextProvider = context;
    }

    @Override
    public ContextBoundService get() {
        return newInstance((ServiceDependency) dependencyProvider.get(), (Context) contextProvider.get());
    }

    public static ContextBoundServiceFactory create(Provider dependency,
            Provider context) {
        return new ContextBoundServiceFactory(dependency, context);
    }

    public static ContextBoundService newInstance(ServiceDependency dependency, Context context) {
        return new ContextBoundService(dependency, context);
    }
}
