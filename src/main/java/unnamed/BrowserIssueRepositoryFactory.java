package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Every get call builds a new repository, so singleton reuse depends on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrowserIssueRepositoryFactory implements vy2<BrowserIssueRepository> {
  public final ob7 storageProvider;

  public BrowserIssueRepositoryFactory(ob7 provider) {
    this.storageProvider = provider;
  }

  public static BrowserIssueRepositoryFactory create(ob7 provider) {
    return new BrowserIssueRepositoryFactory(provider);
  }

  public static BrowserIssueRepository newInstance(BrowserIssueStorage storage) {
    return new BrowserIssueRepository(storage);
  }

  @Override
  public BrowserIssueRepository get() {
    // Storage is fetched from the provider on each call.
    return newInstance((BrowserIssueStorage) this.storageProvider.get());
  }
}
