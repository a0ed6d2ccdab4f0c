/*
 * Dagger factory for PermissionNavigator. It keeps the two providers passed to create, and on each
 * get it pulls a PermissionRequester and a Navigator2 from them and builds a new navigator through
 * provideInstance. Callers that already hold both dependencies can call provideInstance directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PermissionNavigatorFactory implements Factory<PermissionNavigator> {
    public final Provider permissionRequesterProvider;
    public final Provider routerProvider;

    public PermissionNavigatorFactory(Provider provider, Provider provider2) {
        this.permissionRequesterProvider = provider;
        this.routerProvider = provider2;
    }

    public static PermissionNavigatorFactory create(Provider provider, Provider provider2) {
        return new PermissionNavigatorFactory(provider, provider2);
    }

    public static PermissionNavigator provideInstance(PermissionRequester permissionRequester, Navigator2 router) {
        return new PermissionNavigator(permissionRequester, router);
    }

    @Override
    public PermissionNavigator get() {
        // The casts assume the providers were wired with exactly these types.
        return provideInstance((PermissionRequester) this.permissionRequesterProvider.get(), (Navigator2) this.routerProvider.get());
    }
}
