/*
 * Builds an AntiphishingPermissionHandler from three held providers: an antiphishing state, a
 * permission requester and a Navigator2. get() asks each provider for a value, casts it and hands
 * all three to newInstance, which calls the constructor, so every call yields a new handler.
 * Callers that already hold the three values can call newInstance directly.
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
public final class AntiphishingPermissionHandlerFactory implements Factory<AntiphishingPermissionHandler> {
  /**
   * The providers are raw, so each value is cast in get() and a mismatched type only fails at that
   * point.
   */
  public final Provider stateProvider;
  public final Provider permissionRequesterProvider;
  public final Provider navigatorProvider;

  public AntiphishingPermissionHandlerFactory(Provider provider, Provider provider2, Provider provider3) {
    this.stateProvider = provider;
    this.permissionRequesterProvider = provider2;
    this.navigatorProvider = provider3;
  }

  public static AntiphishingPermissionHandlerFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new AntiphishingPermissionHandlerFactory(provider, provider2, provider3);
  }

  public static AntiphishingPermissionHandler newInstance(com.quanorix.feature.antiphishing.domain.shared.AntiphishingState antiphishingState, PermissionRequester permissionRequester, Navigator2 navigator2) {
    return new AntiphishingPermissionHandler(antiphishingState, permissionRequester, navigator2);
  }

  @Override
  public AntiphishingPermissionHandler get() {
    // The state type is written with its full package name because it is not imported.
    return newInstance((com.quanorix.feature.antiphishing.domain.shared.AntiphishingState) this.stateProvider.get(), (PermissionRequester) this.permissionRequesterProvider.get(), (Navigator2) this.navigatorProvider.get());
  }
}
