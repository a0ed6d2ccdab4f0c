package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordFactory implements vy2<PermissionFlowDelegate> {
  public final ob7 permissionRequesterProvider;

  public final ob7 navigatorProvider;

  public RecordFactory(ob7 permissionRequesterProvider,
      ob7 navigatorProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermissionFlowDelegate get() {
    // The provider results are cast to PermissionRequester and Navigator2, so a provider of
    // another type fails here.
    return newInstance((PermissionRequester) permissionRequesterProvider.get(), (Navigator2) navigatorProvider.get());
  }

  public static RecordFactory create(
      ob7 permissionRequesterProvider,
      ob7 navigatorProvider) {
    return new RecordFactory(permissionRequesterProvider, navigatorProvider);
  }

  public static PermissionFlowDelegate newInstance(PermissionRequester permissionRequester,
      Navigator2 navigator) {
    return new PermissionFlowDelegate(permissionRequester, navigator);
  }
}
