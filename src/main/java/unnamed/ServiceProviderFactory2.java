package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceProviderFactory2 implements Factory<GoogleAuthenticator> {
    public final Provider provider;

    public ServiceProviderFactory2(Provider provider) {
        this.provider = provider;
    }

    public static ServiceProviderFactory2 create(Provider provider) {
        return new ServiceProviderFactory2(provider);
    }

    public static GoogleAuthenticator provideInstance(GoogleLogin serviceProvider) {
        return new GoogleAuthenticator(serviceProvider);
    }

    @Override
    public GoogleAuthenticator get() {
        return provideInstance((GoogleLogin) this.provider.get());
    }
}
