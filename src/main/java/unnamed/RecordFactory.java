/*
 * Dagger factory whose get builds a new PermissionFlowDelegate from values drawn from its two
 * Providers, cast to PermissionRequester and Navigator2.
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
public final class RecordFactory implements Factory<PermissionFlowDelegate> {
  public final Provider permissionRequesterProvider;

  public final Provider navigatorProvider;

  public RecordFactory(Provider permissionRequesterProvider,
      Provider navigatorProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermissionFlowDelegate get() {
    // Both providers are queried again on every call and nothing is cached; a provider value of
    // the wrong type fails with ClassCastException.
    return newInstance((PermissionRequester) permissionRequesterProvider.get(), (Navigator2) navigatorProvider.get());
  }

  public static RecordFactory create(
      Provider permissionRequesterProvider,
      Provider navigatorProvider) {
    return new RecordFactory(permissionRequesterProvider, navigatorProvider);
  }

  /**
   * Builds the delegate from instances the caller supplies directly, without going through any
   * provider.
   */
  public static PermissionFlowDelegate newInstance(PermissionRequester permissionRequester,
      Navigator2 navigator) {
    return new PermissionFlowDelegate(permissionRequester, navigator);
  }
}
