package unnamed

/**
 * The permissions' statuses over the app's stored state ([appStateStore]) and the special
 * permissions' providers ([permissionMapperFunction]).
 */
class PermissionStatusRepository(
    private val appStateStore: AppStateStore,
    private val permissionMapperFunction: PermissionMapperFunction,
)
