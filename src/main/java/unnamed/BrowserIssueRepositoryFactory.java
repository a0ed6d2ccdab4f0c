/*
 * Supplies a BrowserIssueRepository built from the PermissionMonitor that its provider returns.
 * The Singleton scope metadata lets the component keep one instance, even though get() itself
 * constructs a new repository on every call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrowserIssueRepositoryFactory implements Factory<BrowserIssueRepository> {
  /**
   * Because the provider is typed, get() needs no cast.
   */
  public final Provider<PermissionMonitor> storageProvider;

  public BrowserIssueRepositoryFactory(Provider<PermissionMonitor> provider) {
    this.storageProvider = provider;
  }

  public static BrowserIssueRepositoryFactory create(Provider<PermissionMonitor> provider) {
    return new BrowserIssueRepositoryFactory(provider);
  }

  public static BrowserIssueRepository newInstance(PermissionMonitor storage) {
    return new BrowserIssueRepository(storage);
  }

  @Override
  public BrowserIssueRepository get() {
    return newInstance(this.storageProvider.get());
  }
}
