/*
 * Creates ServiceBundle instances. On each call, get draws a delegate, a ServiceRepository and
 * options from three providers and hands them to newInstance. newInstance casts the untyped
 * delegate and options to ServiceDelegate and ServiceOptions before constructing the bundle.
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
public final class ServiceBundleFactory implements Factory<ServiceBundle> {
    public final Provider<Object> delegateProvider;
    public final Provider<ServiceRepository> repositoryProvider;
    public final Provider<Object> optionsProvider;

    public ServiceBundleFactory(Provider<Object> delegateProvider, Provider<ServiceRepository> repositoryProvider, Provider<Object> optionsProvider) {
        this.delegateProvider = delegateProvider;
        this.repositoryProvider = repositoryProvider;
        this.optionsProvider = optionsProvider;
    }

    public static ServiceBundleFactory create(Provider<Object> delegateProvider, Provider<ServiceRepository> repositoryProvider, Provider<Object> optionsProvider) {
        return new ServiceBundleFactory(delegateProvider, repositoryProvider, optionsProvider);
    }

    public static ServiceBundle newInstance(Object delegate, ServiceRepository repository, Object options) {
        // If a provider yields any other type, these casts throw ClassCastException.
        return new ServiceBundle((ServiceDelegate)delegate, repository, (ServiceOptions)options);
    }

    @Override
    public ServiceBundle get() {
        return newInstance(delegateProvider.get(), repositoryProvider.get(), this.optionsProvider.get());
    }
}
