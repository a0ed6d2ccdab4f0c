package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionStatusRepositoryFactory implements vy2<PermissionStatusRepository> {
    public final ob7 appStateRepositoryProvider;
    public final ob7 permissionMapperFunctionProvider;

    public PermissionStatusRepositoryFactory(ob7 provider, ob7 provider2) {
        this.appStateRepositoryProvider = provider;
        this.permissionMapperFunctionProvider = provider2;
    }

    public static PermissionStatusRepositoryFactory create(ob7 provider, ob7 provider2) {
        return new PermissionStatusRepositoryFactory(provider, provider2);
    }

    public static PermissionStatusRepository newInstance(AppStateRepository appStateRepository, PermissionMapperFunction permissionMapperFunction) {
        return new PermissionStatusRepository(appStateRepository, permissionMapperFunction);
    }

    @Override
    public PermissionStatusRepository get() {
        // Argument order matches the constructor, with the app state repository first and the
        // mapper function second; each provider must yield the type it is cast to.
        return newInstance(
                (AppStateRepository) this.appStateRepositoryProvider.get(),
                (PermissionMapperFunction) this.permissionMapperFunctionProvider.get());
    }
}
