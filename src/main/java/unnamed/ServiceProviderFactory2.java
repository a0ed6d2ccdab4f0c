package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceProviderFactory2 implements vy2<GoogleAuthenticator> {
    public final ob7 provider;

    public ServiceProviderFactory2(ob7 provider) {
        this.provider = provider;
    }

    public static ServiceProviderFactory2 create(ob7 provider) {
        return new ServiceProviderFactory2(provider);
    }

    public static GoogleAuthenticator provideInstance(ServiceProvider serviceProvider) {
        return new GoogleAuthenticator(serviceProvider);
    }

    @Override
    public GoogleAuthenticator get() {
        return provideInstance((ServiceProvider) this.provider.get());
    }
}
