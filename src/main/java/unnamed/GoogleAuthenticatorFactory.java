/*
 * Dagger factory that creates a new GoogleAuthenticator around the GoogleLogin from its single
 * provider on every get call. create and provideInstance are static entry points, and
 * provideInstance builds directly from a GoogleLogin with no provider involved.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoogleAuthenticatorFactory implements Factory<GoogleAuthenticator> {
    public final Provider provider;

    public GoogleAuthenticatorFactory(Provider provider) {
        this.provider = provider;
    }

    public static GoogleAuthenticatorFactory create(Provider provider) {
        return new GoogleAuthenticatorFactory(provider);
    }

    public static GoogleAuthenticator provideInstance(GoogleLogin serviceProvider) {
        return new GoogleAuthenticator(serviceProvider);
    }

    @Override
    public GoogleAuthenticator get() {
        return provideInstance((GoogleLogin) this.provider.get());
    }
}
