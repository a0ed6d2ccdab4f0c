/*
 * Dagger factory supplying a ResultCallback2. Each get() takes a Dependency from the provider and
 * asks the module to create the callback. provide runs the result through
 * Preconditions2.checkNotNull before the cast, and create only pairs the module with the provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory7 implements Factory<ResultCallback2> {
    public final ServiceModule module;
    public final Provider pushMessageRequestHandlerProvider;

    public ServiceFactory7(ServiceModule serviceModule, Provider provider) {
        this.module = serviceModule;
        this.pushMessageRequestHandlerProvider = provider;
    }

    public static ServiceFactory7 create(ServiceModule serviceModule, Provider provider) {
        return new ServiceFactory7(serviceModule, provider);
    }

    public static ResultCallback2 provide(ServiceModule serviceModule, Dependency dependency) {
        return (ResultCallback2) Preconditions2.checkNotNull(serviceModule.createCallback(dependency));
    }

    @Override
    public ResultCallback2 get() {
        // The raw provider's value is cast to Dependency, so a value of another type fails here.
        return provide(this.module, (Dependency) this.pushMessageRequestHandlerProvider.get());
    }
}
